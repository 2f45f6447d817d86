/*
 * Moves signals from the upstream's thread to a Worker. onNext, onError and onComplete only
 * enqueue or mark done and then call schedule, while run, executed by the worker, delivers
 * downstream. The AtomicInteger counts missed work: only the call that raises it from zero
 * schedules run, and run loops until it has accounted for every increment. Both terminal delivery
 * and dispose dispose the worker.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues what the upstream signals and hands it downstream, in order, on the worker; prefetch
 * is the expected number of queued values. Disposing it disposes the upstream and the worker.
 */
public final class ObserveOnQueueObserver extends AtomicInteger implements Subscriber5, StreamSubscription, Runnable {
    public final Subscriber5 downstream;
    public final Worker worker;
    public final int prefetch;
    public final SpscLinkedArrayQueue queue;
    public Disposable upstream;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean disposed;

    public ObserveOnQueueObserver(Subscriber5 downstream, Worker worker, int prefetch) {
        this.downstream = downstream;
        this.worker = worker;
        this.prefetch = prefetch;
        // prefetch is used as the queue's capacity hint, raised to at least 1, so prefetch 0 gives
        // 1 and 128 gives 128.
        this.queue = new SpscLinkedArrayQueue(Math.max(1, prefetch));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // Values after a terminal signal are dropped, and a second error goes to RxErrors instead
        // of downstream.
        if (this.done) {
            return;
        }
        this.queue.offer(value);
        schedule();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        // error is written before the volatile done, so run sees it once it sees done.
        this.error = error;
        this.done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        schedule();
    }

    void schedule() {
        // Only the first of several close signals schedules run. Later ones just raise the count,
        // and the run already in progress picks them up.
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        while (true) {
            while (true) {
                if (this.disposed) {
                    this.queue.clear();
                    return;
                }
                // done is read before polling. If it was set and the queue is then empty, no value
                // can follow, because onNext enqueues before the upstream can signal termination.
                boolean finished = this.done;
                Object value = this.queue.poll();
                if (finished && value == null) {
                    // Marking disposed makes a later dispose call a no-op, so the upstream is not
                    // disposed after termination.
                    this.disposed = true;
                    Throwable failure = this.error;
                    if (failure != null) {
                        this.downstream.onError(failure);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                if (value == null) {
                    break;
                }
                this.downstream.onNext(value);
            }
            // Subtracts the passes just served and loops again if more signals arrived in the
            // meantime.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.upstream.dispose();
            this.worker.dispose();
            // Clears the queue only when run is not active; otherwise run sees disposed and clears
            // it itself. A winning increment is never undone, so run is never scheduled again.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
