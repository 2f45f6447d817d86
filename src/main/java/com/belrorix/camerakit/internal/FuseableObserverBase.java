/*
 * Passes onSubscribe, onError and onComplete from the upstream to the downstream, delivering a
 * terminal signal at most once. It also lets the downstream fuse: if the upstream disposable is
 * also a ScheduledDisposable, it is kept as queue. requestFusion, poll, isEmpty and clear are then
 * passed to it. Dispose and isDisposed go straight to upstream. Subclasses supply onNext.
 */
package com.belrorix.camerakit.internal;

/**
 * The base of observers that sit between an upstream and a downstream and may let the
 * downstream drain the upstream's queue through them (queue fusion). sourceMode is the fusion
 * mode agreed with the upstream (0 = none).
 */
public abstract class FuseableObserverBase implements Subscriber5, ScheduledDisposable {
    public final ItemObserver downstream;
    public Disposable upstream;
    public ScheduledDisposable queue;
    public boolean done;
    public int sourceMode;

    public FuseableObserverBase(ItemObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof ScheduledDisposable) {
                this.queue = (ScheduledDisposable) disposable;
            }
            // The downstream is handed this object, not the upstream, so its dispose and fusion
            // calls pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A second error goes to RxErrors.onError instead of the downstream; a second completion
        // is ignored.
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public int requestFusion(int mode) {
        ScheduledDisposable queue = this.queue;
        // Without an upstream queue, or when mode has bit 4 set, no fusion is granted.
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int granted = queue.requestFusion(mode);
        // sourceMode changes only when fusion is granted, so it stays 0 otherwise and subclasses
        // can tell whether items come through poll.
        if (granted != 0) {
            this.sourceMode = granted;
        }
        return granted;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // With no upstream queue, the queue counts as empty.
        return this.queue == null || this.queue.isEmpty();
    }

    @Override
    public void clear() {
        if (this.queue != null) {
            this.queue.clear();
        }
    }

    @Override
    public Object poll() {
        return this.queue == null ? null : this.queue.poll();
    }

    @Override
    public final boolean offer(Object value) {
        // Items enter only from the upstream, so offering to this queue is not supported.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
