package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * Registers a fresh statistics accumulator with the lens session for each subscriber and emits
 * it; disposing the subscription removes the accumulator again.
 */
public final class SessionIdleCheck implements Subscribable {
    public final LensSessionImpl session;

    public SessionIdleCheck(LensSessionImpl session) {
        this.session = session;
    }

    @Override
    public final void subscribe(Producer subscriber) {
        final RunningStatistics statistics = new RunningStatistics();
        ProducerSink sink = (ProducerSink) subscriber;
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            final LensSessionImpl session = this.session;
            ResourceHandles.set(sink, new SubscriptionWrapper((t52) () -> {
                session.listeners.remove(statistics);
                return Unit.INSTANCE;
            }));
            session.listeners.add(statistics);
        }
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            sink.onNext(statistics);
        }
    }
}
