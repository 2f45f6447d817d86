package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A source that runs its FlowableSource for each subscriber, with an emitter that stops signalling
 * once it is cancelled.
 */
public final class CreatedFlowable extends ReactiveSource {
    public final FlowableSource source;

    public CreatedFlowable(FlowableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        DisposableErrorEmitter emitter = new DisposableErrorEmitter(subscriber);
        subscriber.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            emitter.emitError(t);
        }
    }
}
