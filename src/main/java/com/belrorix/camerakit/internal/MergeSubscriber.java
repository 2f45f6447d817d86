/*
 * Inner subscriber for one single-value source in a flat-map merge, reporting into a shared
 * FlatMapSingleCoordinator. On success it removes itself from the coordinator's disposables. It
 * then emits directly if it moves the coordinator's counter from 0; otherwise it queues the value
 * in the shared queue and leaves emission to the drain loop. On error it records the throwable,
 * disposes the upstream and all sibling subscriptions, and triggers a drain. The AtomicReference
 * it extends holds its own subscription handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeSubscriber extends AtomicReference implements Subscriber2, DisposeHandle {

    public final FlatMapSingleCoordinator state;

    public MergeSubscriber(FlatMapSingleCoordinator flatMapSingleCoordinator) {
        this.state = flatMapSingleCoordinator;
    }

    @Override
    public final void onSubscribe(DisposeHandle disposable) {
        DisposeHandles.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        FlatMapSingleCoordinator coordinator = this.state;
        coordinator.disposables.delete(this);
        // Moving the counter from 0 to 1 means no drain is running, so onNext can be called
        // directly without going through the queue.
        if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
            coordinator.downstream.onNext(obj);
            boolean done = coordinator.pendingCount.decrementAndGet() == 0;
            LinkedArrayQueue pending = (LinkedArrayQueue) coordinator.queue.get();
            // Terminates only when this was the last pending source and the queue is empty;
            // otherwise it releases the counter and drains if other signals arrived meanwhile.
            if (!done || (pending != null && !pending.isEmpty())) {
                if (coordinator.decrementAndGet() != 0) {
                    coordinator.drain();
                    return;
                }
                return;
            }
            coordinator.errors.terminate(coordinator.downstream);
            return;
        }
        // lazily create the shared queue; another subscriber may install it first
        LinkedArrayQueue queue = (LinkedArrayQueue) coordinator.queue.get();
        if (queue == null) {
            queue = new LinkedArrayQueue(FlowStream.BUFFER_SIZE);
            AtomicReference queueRef = coordinator.queue;
            // The loop exits on a lost race only when another subscriber installed a queue first;
            // that queue is used and the local one is dropped.
            while (!queueRef.compareAndSet(null, queue)) {
                if (queueRef.get() != null) {
                    queue = (LinkedArrayQueue) coordinator.queue.get();
                    break;
                }
            }
        }
        // All inner subscribers share this queue, so offers are synchronized on it.
        synchronized (queue) {
            queue.offer(obj);
        }
        coordinator.pendingCount.decrementAndGet();
        // Only the caller that moves the counter from 0 runs drain; for any other caller, the
        // drain already running picks up the value.
        if (coordinator.getAndIncrement() != 0) {
            return;
        }
        coordinator.drain();
    }

    @Override
    public final void onError(Throwable th2) {
        FlatMapSingleCoordinator coordinator = this.state;
        coordinator.disposables.delete(this);
        // When tryAddError returns false, nothing further happens here: no dispose and no drain.
        if (coordinator.errors.tryAddError(th2)) {
            coordinator.upstream.dispose();
            coordinator.disposables.dispose();
            coordinator.pendingCount.decrementAndGet();
            if (coordinator.getAndIncrement() == 0) {
                coordinator.drain();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposeHandles.isDisposed((DisposeHandle) get());
    }

    @Override
    public final void dispose() {
        DisposeHandles.dispose((AtomicReference) this);
    }
}
