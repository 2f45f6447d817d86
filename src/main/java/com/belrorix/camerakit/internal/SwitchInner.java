package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the newest inner source of a switch map ({@link SwitchMapSubscriber}): its values wait
 * in queue for the parent's drain, and they count only while index is the parent's newest. The
 * reference holds the inner source's disposable.
 */
public final class SwitchInner extends AtomicReference implements Subscriber5, CancelHandle {
    public final SwitchMapSubscriber parent;
    public final long index;
    public final int bufferSize;
    public volatile PollableQueue queue;
    public volatile boolean done;

    public SwitchInner(SwitchMapSubscriber parent, long index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.queue = new EventQueue(this.bufferSize);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.index == this.parent.index) {
            if (value != null) {
                this.queue.offer(value);
            }
            this.parent.drain();
        }
    }

    @Override
    public void onError(Throwable error) {
        SwitchMapSubscriber parent = this.parent;
        if (this.index == parent.index && parent.errors.tryAddThrowable(error)) {
            parent.upstream.cancel();
            parent.done = true;
            this.done = true;
            parent.drain();
        } else {
            RxErrors.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (this.index == this.parent.index) {
            this.done = true;
            this.parent.drain();
        }
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
