package com.belrorix.camerakit.internal;

/** The cache and response calls of the camera kit API. No server in this tree serves these calls, so the keys stay unset (null). */
public final class ApiKeys {
    public static RequestKey CACHE;
    public static RequestKey RESPONSE;

    private ApiKeys() {
    }

    public static RequestKey cacheKey() {
        return CACHE;
    }

    public static RequestKey responseKey() {
        return RESPONSE;
    }
}
