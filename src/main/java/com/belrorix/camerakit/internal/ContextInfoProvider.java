package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;

/** Reads what the camera kit knows of an application from its context. */
public final class ContextInfoProvider {
    private ContextInfoProvider() {
    }

    /**
     * The application's info: its package is its id, and it is a debug build when the package is
     * debuggable. A null apiToken is an empty one.
     */
    public static Callback create(Context context, String apiToken, Map configs) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(configs, "configs");
        ApplicationInfo info = context.getApplicationInfo();
        boolean debug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new Callback(context.getPackageName(), apiToken == null ? "" : apiToken, debug, configs);
    }
}
