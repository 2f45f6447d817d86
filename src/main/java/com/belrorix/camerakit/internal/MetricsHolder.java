/*
 * Holds the shared metric defaults and three completion callbacks, one each for success, failure
 * and cancellation.
 */
package com.belrorix.camerakit.internal;

public final class MetricsHolder {
    public final MetricsDefaults defaultValue;
    public final CompletionCallback successCallback;
    public final CompletionCallback failureCallback;
    public final CompletionCallback cancelCallback;

    public MetricsHolder() {
        MetricsDefaults defaults = MetricsDefaults.INSTANCE;
        // initError is read once into a local, so all three callbacks take the same branch: a
        // fresh DefaultCompletionCallback each when it is null, and a fresh
        // FallbackCompletionCallback each otherwise.
        RuntimeException runtimeException = DefaultCompletionCallback.initError;
        CompletionCallback success = runtimeException == null ? new DefaultCompletionCallback() : new FallbackCompletionCallback();
        CompletionCallback failure;
        if (runtimeException == null) {
            failure = new DefaultCompletionCallback();
        } else {
            failure = new FallbackCompletionCallback();
        }
        CompletionCallback cancel;
        if (runtimeException == null) {
            cancel = new DefaultCompletionCallback();
        } else {
            cancel = new FallbackCompletionCallback();
        }
        this.defaultValue = defaults;
        this.successCallback = success;
        this.failureCallback = failure;
        this.cancelCallback = cancel;
    }
}
