package com.belrorix.camerakit.internal;

/**
 * The plain callbacks of {@link RequestPriority} under the names their users give them.
 */
public final class FunctionConstants {
    public static final NoOpAction EMPTY_ACTION = RequestPriority.EMPTY_ACTION;
    public static final RequestPriority.Callback IDENTITY = RequestPriority.IDENTITY;

    private FunctionConstants() {
    }
}
