package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Merges the completable streams that source emits (Completable.merge with maxConcurrency): at
 * most maxConcurrency of them are subscribed at once, the next waiting one is subscribed as one
 * completes, and the merge completes when source and all of them have completed. The first error
 * ends it.
 */
public final class BoundedWorker extends ObservableSource {
    public final int maxConcurrency;
    public final Flowable source;

    public BoundedWorker(int maxConcurrency, Flowable source) {
        this.maxConcurrency = maxConcurrency;
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        ((AbstractStream) this.source).flatMap(RequestPriority.IDENTITY, this.maxConcurrency).ignoreElements().subscribe(observer);
    }
}
