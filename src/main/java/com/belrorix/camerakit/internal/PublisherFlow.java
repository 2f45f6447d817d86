package com.belrorix.camerakit.internal;

/**
 * A flow of items, seen both as a stream (observe) and as the work of a created stream
 * (subscribe feeds an emitter with the flow's items, its error or its end).
 */
public final class PublisherFlow implements FlowSource, Publisher {
    public final AbstractStream stream;

    public PublisherFlow(AbstractStream stream) {
        this.stream = stream;
    }

    /** The same flow, subscribed to on scheduler. */
    public PublisherFlow subscribeOn(Scheduler scheduler) {
        return new PublisherFlow(stream.subscribeOn(scheduler));
    }

    @Override
    public AbstractStream observe() {
        return stream;
    }

    @Override
    public void subscribe(Producer emitter) {
        stream.subscribe(new Subscriber5() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // disposing the emitter disposes the flow's subscription
                if (emitter instanceof java.util.concurrent.atomic.AtomicReference) {
                    DisposableHelper.set((java.util.concurrent.atomic.AtomicReference) emitter, disposable);
                }
            }

            @Override
            public void onNext(Object value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        });
    }
}
