/*
 * A mapper that sends each incoming value to the request executor, paired with the fixed payload
 * and passed along with the stored config and callback.
 */
package com.belrorix.camerakit.internal;

public final class RetryingRequest implements ValueMapper {
    public final RequestExecutor delegate;
    public final Object payload;
    public final ValueProvider5 config;
    public final ResultCallback3 callback;

    public RetryingRequest(
        final RequestExecutor delegate,
        final long timeoutMillis,
        final Object payload,
        final ValueProvider5 config,
        final ResultCallback3 callback) {
        this.delegate = delegate;
        this.payload = payload;
        this.config = config;
        this.callback = callback;
    }


    @Override
    public final Object apply(final Object it) {
        en2.d(it, "it");
        RequestExecutor delegate = this.delegate;
        Object payload = this.payload;

        // The pair puts the payload first and the incoming value second. Whatever the executor
        // returns is returned unchanged.
        return delegate.execute(new kotlin.Pair(payload, it), config, callback);
    }

}
