package com.belrorix.camerakit.internal;

/**
 * The error and completion callbacks of a subscription made without them.
 */
public final class CallbackDefaults {
    public static final RequestPriority.Callback ON_ERROR = RequestPriority.ERROR_CONSUMER;
    public static final NoOpAction ON_COMPLETE = RequestPriority.EMPTY_ACTION;

    private CallbackDefaults() {
    }
}
