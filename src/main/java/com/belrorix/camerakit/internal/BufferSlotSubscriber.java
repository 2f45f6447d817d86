/*
 * Feeds one source's signals into a shared CombineLatestCoordinator, with one instance per source
 * slot. onNext stores the value in the coordinator's latest array and, once every slot holds a
 * value, queues a copy of the row and drains. onError records the error, cancels all sources and
 * drains. onComplete counts finished slots and marks the coordinator done. All reads and writes of
 * latest, active and complete happen under the coordinator's monitor, while drain and cancelAll
 * run after it is released.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferSlotSubscriber extends AtomicReference implements Subscriber5 {
    public final CombineLatestCoordinator parent;

    public BufferSlotSubscriber(CombineLatestCoordinator combineLatestCoordinator, int index) {
        this.parent = combineLatestCoordinator;
        this.index = index;
    }

    /**
     * Position of this source in the coordinator's latest array; it must stay below that array's
     * length.
     */
    public final int index;

    @Override // com.belrorix.camerakit.internal.Subscriber5
    public final void onSubscribe(StreamDisposable disposable) {
        AtomicDisposables.c(this, disposable);
    }

    @Override // com.belrorix.camerakit.internal.Subscriber5
    public final void onNext(Object obj) {
        boolean emit;
        CombineLatestCoordinator combineLatestCoordinator = this.parent;
        int index = this.index;
        synchronized (combineLatestCoordinator) {
            Object[] latest = combineLatestCoordinator.latest;
            // A null array makes the incoming value be dropped without queuing or draining.
            if (latest == null) {
                emit = false;
            } else {
                Object previous = latest[index];
                int active = combineLatestCoordinator.active;
                // active counts slots that hold a value and grows only on a slot's first value;
                // with three sources it reaches 3 once each has emitted at least once.
                if (previous == null) {
                    active++;
                    combineLatestCoordinator.active = active;
                }
                latest[index] = obj;
                if (active == latest.length) {
                    // The clone keeps later writes to latest from changing a row already in the
                    // queue.
                    combineLatestCoordinator.queue.offer(latest.clone());
                    emit = true;
                } else {
                    emit = false;
                }
            }
        }
        // Draining happens outside the synchronized block.
        if (emit) {
            combineLatestCoordinator.drain();
        }
    }

    @Override // com.belrorix.camerakit.internal.Subscriber5
    public final void onError(Throwable error) {
        CombineLatestCoordinator combineLatestCoordinator = this.parent;
        // Cancelling and draining happen only when tryAddThrowable returns true.
        if (combineLatestCoordinator.errors.tryAddThrowable(error)) {
            combineLatestCoordinator.cancelAll();
            combineLatestCoordinator.drain();
        }
    }

    @Override // com.belrorix.camerakit.internal.Subscriber5
    public final void onComplete() {
        boolean empty;
        CombineLatestCoordinator combineLatestCoordinator = this.parent;
        int index = this.index;
        synchronized (combineLatestCoordinator) {
            Object[] latest = combineLatestCoordinator.latest;
            if (latest == null) {
                return;
            }
            empty = latest[index] == null;
            // A source that completes without any value ends the whole combination.
            if (empty || ++combineLatestCoordinator.complete == latest.length) {
                combineLatestCoordinator.done = true;
            }
        }
        // Sources are cancelled only for the empty case; a normal last completion just marks done
        // and drains.
        if (empty) {
            combineLatestCoordinator.cancelAll();
        }
        combineLatestCoordinator.drain();
    }
}
