package com.belrorix.camerakit.internal;

/**
 * The scheduled task of {@link FilteredObservable}: subscribes the observer to the source.
 */
public final class ObserverNotifier implements Runnable {
    public final FilterObserverState observer;
    public final SubscriptionConsumer source;

    public ObserverNotifier(FilterObserverState observer, SubscriptionConsumer source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        this.source.subscribe(this.observer);
    }
}
