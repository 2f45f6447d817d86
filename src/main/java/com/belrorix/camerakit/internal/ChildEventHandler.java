package com.belrorix.camerakit.internal;

/**
 * An {@link AutoReleaseObserver} that hands values to a consumer and leaves errors to
 * {@link RxErrors}.
 */
public final class ChildEventHandler extends AutoReleaseObserver {
    public ChildEventHandler(CompositeDisposable composite, ResultConsumer consumer) {
        super(composite, consumer, null, RequestPriority.EMPTY_ACTION);
    }
}
