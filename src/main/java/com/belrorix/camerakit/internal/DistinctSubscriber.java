/*
 * Forwards each item only the first time it is seen, using the supplied collection as the memory
 * of past items. In fused mode onNext just signals with null and poll does the filtering; terminal
 * events clear the collection.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Objects;

public final class DistinctSubscriber extends FuseableObserverBase {
    public final Collection collection;

    public DistinctSubscriber(ItemObserver observer, Collection collection) {
        super(observer);
        this.collection = collection;
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            int i;
            ItemObserver observer = this.downstream;
            if (this.sourceMode != 0) {
                observer.onNext(null);
                return;
            }
            try {
                Objects.requireNonNull(obj, "The keySelector returned a null key");
                // add returning false marks a repeat, which is dropped; a null item throws here
                // and goes to onError after the upstream is disposed.
                if (this.collection.add(obj)) {
                    i = 1;
                } else {
                    i = 0;
                }
            } catch (Throwable th) {
                ErrorHandler.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (i != 0) {
                observer.onNext(obj);
            }
        }
    }

    @Override
    public final void clear() {
        this.collection.clear();
        super.clear();
    }

    @Override
    public final void onError(Throwable th) {
        // A second terminal error is reported through RxErrors instead of reaching downstream.
        if (this.done) {
            RxErrors.report(th);
            return;
        }
        this.done = true;
        this.collection.clear();
        this.downstream.onError(th);
    }

    @Override
    public final Object poll() {
        Object poll;
        do {
            poll = this.queue.poll();
        } while (poll != null && !this.collection.add(poll));
        return poll;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.collection.clear();
            this.downstream.onComplete();
        }
    }
}
