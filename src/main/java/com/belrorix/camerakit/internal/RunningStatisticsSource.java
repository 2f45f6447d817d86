package com.belrorix.camerakit.internal;

/**
 * Registers a fresh statistics accumulator with the tracker restarter for each subscriber and
 * emits it; disposing the subscription removes the accumulator again.
 */
public final class RunningStatisticsSource implements Subscribable {
    public final DefaultTrackerRestarter restarter;

    public RunningStatisticsSource(DefaultTrackerRestarter restarter) {
        this.restarter = restarter;
    }

    @Override
    public final void subscribe(Producer subscriber) {
        RunningStatistics statistics = new RunningStatistics();
        ProducerSink sink = (ProducerSink) subscriber;
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            ResourceHandles.set(sink, new SubscriptionWrapper(new RegistryRemover(this.restarter, statistics)));
            this.restarter.listeners.add(statistics);
        }
        if (!ResourceHandles.isDisposed((ResourceHandle) sink.get())) {
            sink.onNext(statistics);
        }
    }
}
