package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The session builder that newBuilder hands out: SessionBuilder's options plus what the service
 * graph is built from (the application info, the library info, the configs, the options reference,
 * the active extensions and the extension registry).
 */
public final class MapBuilder extends SessionBuilder {
    /** The application info the graph gets; a DEFAULT one is resolved from the context at build. */
    public Callback eventBus;
    /** What the camera kit knows of itself. */
    public Snapshot cameraManager = new Snapshot();
    /** The configs (set by buildSession to the builder's live configs map). */
    public Map pendingExtensions;
    /** The options the built session reads (set by buildSession). */
    public AtomicReference sessionRef;
    public Extension.Registry registry;
    public Set activeExtensions;
    public Context applicationContext;
    /** The options newBuilder starts from. */
    public SessionOptions options;
    public final SessionParameters parameters = new SessionParameters();

    public Callback getDefaultApplicationInfo() {
        return eventBus;
    }

    public void setDefaultApplicationInfo(Callback value) {
        this.eventBus = value;
    }

    public Extension.Registry getExtensionRegistry() {
        return registry;
    }

    public void setExtensionRegistry(Extension.Registry value) {
        this.registry = value;
    }
}
