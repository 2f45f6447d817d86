/*
 * Inner observer for one mapped source of a flat-map coordinator; through the AtomicReference it
 * extends, it also holds its own upstream disposable. Each callback first removes itself from the
 * parent's disposable set. It then either wins the parent's work-in-progress counter with a 0-to-1
 * compareAndSet and acts directly, or it queues or records its signal and increments the counter
 * so the thread already draining picks it up. The parent's active counter is decremented once per
 * inner terminal event or value. When that counter reaches zero with no queued values, the parent
 * terminates downstream through its error container. When maxConcurrency is bounded, each finished
 * inner source requests one more upstream item.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements Observer, Disposable {

    public final FlatMapMaybeCoordinator parent;

    public InnerSubscriber(FlatMapMaybeCoordinator parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        FlatMapMaybeCoordinator parent = this.parent;
        parent.disposables.delete(this);
        // Fast path: a counter of 0 means no drain loop is running, so winning the compareAndSet
        // lets this thread touch downstream directly.
        if (parent.get() == 0) {
            boolean mainDone = false;
            if (parent.compareAndSet(0, 1)) {
                if (parent.active.decrementAndGet() == 0) {
                    mainDone = true;
                }
                if (mainDone && (parent.queue.get() == null ||
                        ((LinkedArrayQueue) parent.queue.get()).isEmpty())) {
                    parent.errors.tryTerminate(parent.downstream);
                    return;
                }

                if (parent.maxConcurrency != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }

                // Leaves the fast path. If other signals arrived in the meantime, the counter
                // stays above zero and drain handles them.
                if (parent.decrementAndGet() == 0) {
                    return;
                }

                parent.drain();
                return;
            }
        }
        // Slow path: another thread holds the counter. This records the completion, and drain
        // starts here only if the counter was 0 when incremented.
        parent.active.decrementAndGet();
        if (parent.maxConcurrency != Integer.MAX_VALUE) {
            parent.upstream.request(1L);
        }
        if (parent.getAndIncrement() == 0) {
            parent.drain();
        }
    }


    @Override
    public void onNext(Object t) {
        FlatMapMaybeCoordinator parent = this.parent;
        parent.disposables.delete(this);
        if (parent.get() == 0) {
            if (parent.compareAndSet(0, 1)) {
                boolean mainDone = parent.active.decrementAndGet() == 0;
                // Values go straight downstream only when there is outstanding demand. Otherwise
                // they are queued for drain to deliver once demand arrives.
                if (parent.requested.get() != 0) {
                    parent.downstream.onNext(t);
                    if (mainDone && (parent.queue.get() == null ||
                            ((LinkedArrayQueue) parent.queue.get()).isEmpty())) {
                        parent.errors.tryTerminate(parent.downstream);
                        return;
                    }

                    // Counts the direct emission against the requested demand.
                    BackpressureUtil.produced(parent.requested, 1L);

                    if (parent.maxConcurrency != Integer.MAX_VALUE) {
                        parent.upstream.request(1L);
                    }
                } else {
                    LinkedArrayQueue queue = (LinkedArrayQueue) parent.queue.get();
                    // The queue is created lazily. If another thread installs one first, the
                    // compareAndSet fails and that thread's queue is used, so no value is offered
                    // into a discarded queue.
                    if (queue == null) {
                        queue = new LinkedArrayQueue(QueryResult.BUFFER_SIZE);
                        if (!parent.queue.compareAndSet(null, queue)) {
                            queue = (LinkedArrayQueue) parent.queue.get();
                        }
                    }
                    // The lock is needed because several inner sources may offer into the shared
                    // queue at the same time.
                    synchronized (queue) {
                        queue.offer(t);
                    }
                }

                if (parent.decrementAndGet() == 0) {
                    return;
                }
                parent.drain();
                return;
            }
        }
        LinkedArrayQueue queue = (LinkedArrayQueue) parent.queue.get();
        if (queue == null) {
            queue = new LinkedArrayQueue(QueryResult.BUFFER_SIZE);
            if (!parent.queue.compareAndSet(null, queue)) {
                queue = (LinkedArrayQueue) parent.queue.get();
            }
        }
        synchronized (queue) {
            queue.offer(t);
        }
        parent.active.decrementAndGet();
        if (parent.getAndIncrement() != 0) {
            return;
        }
        parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        FlatMapMaybeCoordinator parent = this.parent;
        parent.disposables.delete(this);
        // When tryAddError accepts the error, upstream is cancelled, all sibling sources are
        // disposed, and drain reports the terminal state. If the error is not accepted, nothing
        // further happens here.
        if (parent.errors.tryAddError(e)) {
            parent.upstream.cancel();
            parent.disposables.dispose();
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() == 0) {
                parent.drain();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores the first disposable received into this reference.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

}
