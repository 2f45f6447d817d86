package com.belrorix.camerakit.internal;

/**
 * Lets through the lens URI requests ({@link ApiClient}) among the values the web socket request
 * handler's queue receives; INSTANCE holds no state.
 */
public final class RequestFilter implements Predicate2 {
    public static final RequestFilter INSTANCE = new RequestFilter();

    @Override
    public boolean test(Object value) {
        return value instanceof ApiClient;
    }
}
