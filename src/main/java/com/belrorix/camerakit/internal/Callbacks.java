package com.belrorix.camerakit.internal;

/**
 * The plain callbacks of {@link RequestPriority} under the names their users give them: do
 * nothing, and report an error that no callback handles.
 */
public final class Callbacks {
    public static final NoOpAction EMPTY_ACTION = RequestPriority.EMPTY_ACTION;
    public static final RequestPriority.Callback EMPTY_CONSUMER = RequestPriority.EMPTY_CONSUMER;
    public static final RequestPriority.Callback ERROR_CONSUMER = RequestPriority.ERROR_CONSUMER;
    public static final RequestPriority.Callback ON_ERROR_MISSING = RequestPriority.ON_ERROR_MISSING;
    public static final RequestPriority.Callback ON_ERROR = RequestPriority.ON_ERROR;
    public static final EmptyConsumer emptyConsumer = RequestPriority.EMPTY_CONSUMER;
    public static final MissingErrorHandler missingErrorHandler = MissingErrorHandler.INSTANCE;
    public static final NoOpAction emptyAction = RequestPriority.EMPTY_ACTION;

    private Callbacks() {
    }
}
