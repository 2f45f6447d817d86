/*
 * Completable that hands the downstream a sequential disposable, then subscribes a guarded inner
 * observer, built with this instance, to the second source.
 */
package com.belrorix.camerakit.internal;

public final class ConcatObservable extends Completable {
    public final Completable first;
    public final Completable second;

    public ConcatObservable(Completable first, Completable second) {
        this.first = first;
        this.second = second;
    }

    @Override public void subscribeActual(Subscriber5 subscriber5) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        // The downstream gets its disposable before any source is subscribed, so it can cancel
        // through it from the start.
        subscriber5.onSubscribe(sequentialDisposable);
        GuardedCompletableObserver concatInnerObserver =
            new GuardedCompletableObserver(this, sequentialDisposable, subscriber5);
        second.subscribe(concatInnerObserver);
    }
}
