package com.belrorix.camerakit.internal;

import android.os.Build;

/**
 * Who calls the camera kit's services: the library (name) inside the application (clientInfo),
 * on this device. toString is the User-Agent value the requests carry.
 */
public final class UserAgent {
    /** The camera kit's version, as VersionChecker reads it. */
    static final String VERSION = "1.48.0";

    public final Snapshot name;
    public final Callback clientInfo;

    public UserAgent(Snapshot name, Callback clientInfo) {
        this.name = name;
        this.clientInfo = clientInfo;
    }

    @Override
    public String toString() {
        return "CameraKit/" + VERSION + " (" + Build.MANUFACTURER + " " + Build.MODEL + "; Android "
                + Build.VERSION.RELEASE + "#" + Build.VERSION.SDK_INT + "; " + clientInfo.applicationId
                + (clientInfo.debug ? "; debug" : "") + ")";
    }
}
