/*
 * Subscribes one ZipCoordinator's inner observers, one per index, to each source in order. The
 * coordinator then delivers the zipper's result, or the first error, to the observer.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * The single-value source of the zipper applied to the values of all the given sources.
 */
public final class ZippedSource extends ReactiveSource {
    public final CompletionListener[] sources;
    public final ValueMapper zipper;

    public ZippedSource(CompletionListener[] sources, ValueMapper zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        CompletionListener[] sources = this.sources;
        int count = sources.length;
        // With no sources there is nothing to zip, so the observer gets an empty subscription and
        // then a NoSuchElementException.
        if (count == 0) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(new NoSuchElementException());
            return;
        }
        ZipCoordinator parent = new ZipCoordinator(observer, count, this.zipper);
        // The observer gets the coordinator before any source is subscribed. If it disposes early,
        // or an early source fails, the loop stops subscribing the rest.
        observer.onSubscribe(parent);
        for (int i = 0; i < count && !parent.isDisposed(); i++) {
            CompletionListener source = sources[i];
            // A null source fails through its own index's inner observer, and the remaining
            // sources are never subscribed.
            if (source == null) {
                parent.observers[i].onError(new NullPointerException("One of the sources is null"));
                return;
            }
            source.onSubscribe(Observers.asSubscriber2(parent.observers[i]));
        }
    }
}
