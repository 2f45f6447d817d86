package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The source under a type that hides which operator it is.
 */
public final class HiddenFlowable extends ReactiveSource {
    public final ReactiveSource source;

    public HiddenFlowable(ReactiveSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribeSafely(subscriber);
    }
}
