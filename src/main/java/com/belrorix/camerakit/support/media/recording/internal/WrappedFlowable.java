package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A ReactiveSource over a source that is not one.
 */
public final class WrappedFlowable extends ReactiveSource {
    public final SourceWrapperHelper source;

    public WrappedFlowable(SourceWrapperHelper source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribe(subscriber);
    }
}
