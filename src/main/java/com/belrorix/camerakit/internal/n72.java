package com.belrorix.camerakit.internal;

/**
 * The plain callbacks of {@link RequestPriority} under their short names: c does nothing on
 * completion, d ignores a value, e reports an error that no callback handles.
 */
public final class n72 {
    public static final NoOpAction c = RequestPriority.EMPTY_ACTION;
    public static final RequestPriority.Callback d = RequestPriority.EMPTY_CONSUMER;
    public static final RequestPriority.Callback e = RequestPriority.ON_ERROR_MISSING;

    private n72() {
    }
}
