package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * Registers a fresh statistics accumulator with the session controller for each subscriber and
 * emits it; disposing the subscription removes the accumulator again.
 */
public final class LensResumeSource implements Subscribable {
    public final LensSessionController controller;

    public LensResumeSource(LensSessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void subscribe(Producer subscriber) {
        final RunningStatistics statistics = new RunningStatistics();
        ProducerSink sink = (ProducerSink) subscriber;
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            final LensSessionController controller = this.controller;
            ResourceHandles.set(sink, new SubscriptionWrapper((t52) () -> {
                controller.statistics.remove(statistics);
                return Unit.INSTANCE;
            }));
            controller.statistics.add(statistics);
        }
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            sink.onNext(statistics);
        }
    }
}
