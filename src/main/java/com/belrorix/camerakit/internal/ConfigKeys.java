package com.belrorix.camerakit.internal;

/** The configuration calls of the camera kit API. No server in this tree serves these calls, so the keys stay unset (null). */
public final class ConfigKeys {
    public static RequestKey AUTH;
    public static RequestKey TTL;
    public static RequestKey VARY;

    private ConfigKeys() {
    }

    public static RequestKey authKey() {
        return AUTH;
    }

    public static RequestKey ttlKey() {
        return TTL;
    }

    public static RequestKey varyKey() {
        return VARY;
    }
}
