/*
 * Pushes an iterator's items to a downstream observer one at a time on the calling thread, and
 * stops when the iterator runs out, throws, or dispose is called. The volatile disposed flag is
 * the only state shared with the observer, which may set it from onNext or from another thread.
 * run checks it before each item, after each onNext and before completing.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;

/**
 * Emits the items of an iterator to the observer until it ends, fails or the observer disposes.
 */
public final class IteratorEmitter implements StreamSubscription {
    public final Subscriber5 downstream;
    public final Iterator iterator;
    public volatile boolean disposed;

    public IteratorEmitter(Subscriber5 downstream, Iterator iterator) {
        this.downstream = downstream;
        this.iterator = iterator;
    }

    public void run() {
        while (!this.disposed) {
            Object value;
            try {
                // next comes before any hasNext, so run expects at least one item: on an empty
                // iterator the exception from next is handled like any other failure of next,
                // instead of a plain onComplete.
                value = Objects.requireNonNull(this.iterator.next(), "The iterator returned a null value");
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            this.downstream.onNext(value);
            // onNext may have disposed this; returning here keeps hasNext from being called after
            // disposal.
            if (this.disposed) {
                return;
            }
            boolean more;
            try {
                more = this.iterator.hasNext();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            if (!more) {
                if (!this.disposed) {
                    this.downstream.onComplete();
                }
                return;
            }
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
