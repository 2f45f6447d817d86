package com.belrorix.camerakit.internal;

/** The session calls of the camera kit API. No server in this tree serves these calls, so the keys stay unset (null). */
public final class ApiMethods {
    public static RequestKey SESSION;

    private ApiMethods() {
    }

    public static RequestKey sessionKey() {
        return SESSION;
    }
}
