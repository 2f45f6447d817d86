package com.belrorix.camerakit.internal;

/** The version call of the camera kit API. No server in this tree serves these calls, so the keys stay unset (null). */
public final class VersionKeys {
    public static RequestKey VERSION;

    private VersionKeys() {
    }

    public static RequestKey versionKey() {
        return VERSION;
    }
}
