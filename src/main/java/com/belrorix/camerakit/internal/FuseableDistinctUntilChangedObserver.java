/*
 * Drops each item that comparer finds equal to the item just before it and passes the others
 * downstream. g holds the last item seen and h whether there is one yet. Items arrive through
 * onNext, or through poll when the downstream drains a fused queue. Both paths apply the same
 * filter.
 */
package com.belrorix.camerakit.internal;

public final class FuseableDistinctUntilChangedObserver extends BasicFuseableObserver {
    public Object g;
    public boolean h;
    public final BiPredicate f;

    public FuseableDistinctUntilChangedObserver(Observer downstream, BiPredicate comparer) {
        super(downstream);
        this.f = comparer;
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // When fusion is agreed, onNext only forwards the signal; the filtering happens in
            // poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(obj);
                return;
            }
            try {
                if (this.h) {
                    boolean same = this.f.test(this.g, obj);
                    // g is updated even when the item is dropped, so each item is compared with
                    // its immediate predecessor.
                    this.g = obj;
                    if (same) {
                        return;
                    }
                } else {
                    this.h = true;
                    this.g = obj;
                }
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // If comparer throws, upstream is disposed and the error ends the stream.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final Object poll() {
        Object poll;
        while (true) {
            poll = this.queue.poll();
            if (poll == null) {
                break;
            } else if (!this.h) {
                this.h = true;
                this.g = poll;
                break;
            } else if (!this.f.test(this.g, poll)) {
                break;
            } else {
                this.g = poll;
            }
        }
        if (poll == null) {
            return null;
        }
        this.g = poll;
        return poll;
    }
}
