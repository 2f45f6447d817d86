/*
 * Inner observer for one source merged by a FlatMapMergeObserver. The parent, used as an
 * AtomicInteger, is the work counter shared by all inner observers: whichever call raises it from
 * 0 runs the parent's e(). In unfused mode, values either go straight to the parent's a or are
 * queued in a lazily created queue; in fused modes, the upstream's own queue is stored as queue.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DrainingInnerObserver extends AtomicReference<StreamDisposable> implements Subscriber5 {
    public volatile boolean done;
    public final FlatMapMergeObserver parent;
    public volatile PlainQueue queue;
    public int sourceMode;

    public DrainingInnerObserver(FlatMapMergeObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(Object obj) {
        // sourceMode 0 means no fusion was agreed in onSubscribe.
        int mode = this.sourceMode;
        FlatMapMergeObserver merger = this.parent;
        if (mode == 0) {
            // On the fast path, if the counter was 0 and this call set it to 1, the value goes
            // straight to merger.a with no queue. Otherwise it is queued, and e() runs only if
            // this call raised the counter from 0.
            if (merger.get() != 0 || !merger.compareAndSet(0, 1)) {
                PlainQueue pending = this.queue;
                if (pending == null) {
                    // The queue is created on first need, sized by merger.d, so a source that
                    // always hits the fast path never allocates one.
                    pending = new SpscLinkedArrayQueue(merger.d);
                    this.queue = pending;
                }
                pending.offer(obj);
                if (merger.getAndIncrement() != 0) {
                    return;
                }
            } else {
                merger.a.onNext(obj);
                // After direct emission the counter is decremented; a nonzero result means other
                // work arrived meanwhile, so e() runs to handle it.
                if (merger.decrementAndGet() == 0) {
                    return;
                }
            }
            merger.e();
        } else if (merger.getAndIncrement() == 0) {
            merger.e();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The parent's d(), the done flag and the e() trigger apply only when merger.g.a accepts
        // the error.
        if (this.parent.g.a(th)) {
            FlatMapMergeObserver merger = this.parent;
            merger.d();
            this.done = true;
            FlatMapMergeObserver owner = this.parent;
            if (owner.getAndIncrement() == 0) {
                owner.e();
            }
        }
    }

    @Override
    public final void onSubscribe(StreamDisposable disposable) {
        // Fusion is attempted only when AtomicDisposables.c accepts the disposable and it is a
        // QueueDisposable.
        if (AtomicDisposables.c(this, disposable) && (disposable instanceof QueueDisposable)) {
            FusableQueue fusable = (QueueDisposable) disposable;
            // 7 requests any fusion mode; 1 is synchronous, 2 asynchronous
            int mode = fusable.a(7);
            // In synchronous mode the source is marked done at once and e() is triggered. In
            // asynchronous mode only the queue is stored, and later onNext calls trigger e().
            if (mode == 1) {
                this.sourceMode = mode;
                this.queue = fusable;
                this.done = true;
                FlatMapMergeObserver merger = this.parent;
                if (merger.getAndIncrement() == 0) {
                    merger.e();
                    return;
                }
                return;
            } else if (mode == 2) {
                this.sourceMode = mode;
                this.queue = fusable;
            }
        }
    }

    @Override
    public final void onComplete() {
        // done is set before the counter is raised so that the e() run it may start sees
        // completion.
        this.done = true;
        FlatMapMergeObserver merger = this.parent;
        if (merger.getAndIncrement() == 0) {
            merger.e();
        }
    }
}
