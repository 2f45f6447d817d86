package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the session metadata when the extension classes fail to load: there is
 * nothing to close.
 */
public final class SessionMetadataFallback implements Closeable {
    public static final SessionMetadataFallback INSTANCE = new SessionMetadataFallback();

    private SessionMetadataFallback() {
    }

    @Override
    public void close() {
    }
}
