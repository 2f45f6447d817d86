/*
 * Connects one upstream source to a ReplayStore and a changing set of InnerReplaySubscription
 * readers. Each upstream item, completion or error is first recorded in the ReplayStore and then
 * replayed to every reader registered at that moment. Upstream demand follows the largest amount
 * any reader has requested, which drain computes and forwards. The reader array is replaced
 * copy-on-write, and the TERMINATED sentinel marks both disposal and termination. dispose also
 * clears the shared parent reference if it still points to this instance.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference value itself holds the upstream Subscription2, set at most once through
 * SubscriptionState.setOnce.
 */
public final class MergeInnerRegistry extends AtomicReference<Subscription2> implements FlowSubscriber, DisposableResource {
    public static final InnerReplaySubscription[] EMPTY = new InnerReplaySubscription[0];
    /**
     * EMPTY and TERMINATED are both zero-length, so they are told apart only by identity;
     * isDisposed compares by reference to TERMINATED.
     */
    public static final InnerReplaySubscription[] TERMINATED = new InnerReplaySubscription[0];
    /**
     * Guards the terminal methods so that a second completion or error is not stored again; it is
     * a plain field, so it relies on upstream calls arriving one at a time.
     */
    public boolean done;
    public final ReplayStore downstream;
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicReference parent;
    /**
     * Total already requested from upstream; drain is the only method that reads or updates it.
     */
    public long requested;
    public final AtomicReference<InnerReplaySubscription[]> subscribers = new AtomicReference<>(EMPTY);
    public final AtomicInteger wip = new AtomicInteger();

    public MergeInnerRegistry(ReplayStore downstream, AtomicReference parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // Readers may have requested before upstream arrived, so drain runs first to pass on their
        // pending demand, and then each reader gets a replay.
        if (SubscriptionState.setOnce(this, subscription)) {
            drain();
            for (InnerReplaySubscription inner : (InnerReplaySubscription[]) this.subscribers.get()) {
                this.downstream.replay(inner);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            this.downstream.next(obj);
            for (InnerReplaySubscription inner : (InnerReplaySubscription[]) this.subscribers.get()) {
                this.downstream.replay(inner);
            }
        }
    }

    @Override
    public final void dispose() {
        // Setting TERMINATED first makes isDisposed true, which stops any drain loop, and leaves
        // later onNext calls with no readers to replay to.
        this.subscribers.set(TERMINATED);
        AtomicReference current = this.parent;
        // clear the parent's reference only while it still points to this instance
        while (!current.compareAndSet(this, null) && current.get() == this) {
        }
        // Cancels the upstream subscription held in this reference.
        SubscriptionState.cancel(this);
    }

    /**
     * Serialised by the wip counter: only the caller that raises it from zero runs the loop, and
     * calls that arrive meanwhile are counted as missed passes.
     */
    public final void drain() {
        if (this.wip.getAndIncrement() == 0) {
            int missed = 1;
            while (!isDisposed()) {
                Subscription2 subscription = (Subscription2) get();
                if (subscription != null) {
                    long requestAmount = this.requested;
                    // Example: requested is 5 and two readers have requested 3 and 12; the maximum
                    // is 12, so 7 is requested upstream and requested becomes 12. If no reader
                    // exceeds 5, the difference is 0 and nothing is requested.
                    long maxRequested = requestAmount;
                    for (InnerReplaySubscription inner : (InnerReplaySubscription[]) this.subscribers.get()) {
                        maxRequested = Math.max(maxRequested, inner.requested.get());
                    }
                    long pendingRequest = maxRequested - requestAmount;
                    if (pendingRequest != 0) {
                        this.requested = maxRequested;
                        subscription.request(pendingRequest);
                    }
                }
                // Subtracts the passes handled so far; a non-zero result means another drain call
                // arrived during this pass, so the loop runs again.
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.subscribers.get() == TERMINATED;
    }

    /**
     * Copy-on-write removal: builds a new array without the first element equal to inner, then
     * swaps it in by compare-and-set, starting over if the array changed in between.
     */
    public final void remove(InnerReplaySubscription inner) {
        int index;
        while (true) {
            InnerReplaySubscription[] current = (InnerReplaySubscription[]) this.subscribers.get();
            int length = current.length;
            if (length != 0) {
                int i = 0;
                while (true) {
                    if (i >= length) {
                        index = -1;
                        break;
                    } else if (current[i].equals(inner)) {
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (index >= 0) {
                    // Removing the last reader reuses EMPTY rather than allocating a zero-length
                    // array.
                    InnerReplaySubscription[] newArray = length == 1 ? EMPTY : new InnerReplaySubscription[(length - 1)];
                    System.arraycopy(current, 0, newArray, 0, index);
                    System.arraycopy(current, index + 1, newArray, index, (length - index) - 1);
                    AtomicReference<InnerReplaySubscription[]> atomicReference = this.subscribers;
                    do {
                        if (atomicReference.compareAndSet(current, newArray)) {
                            return;
                        }
                    } while (atomicReference.get() == current);
                } else {
                    // Inner was not found, so there is nothing to remove.
                    return;
                }
            } else {
                // An empty array, which includes TERMINATED, is left unchanged.
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.complete();
            // getAndSet both marks this registry as terminated and returns the readers present at
            // that moment, so each of them is replayed once more and sees the completion.
            for (InnerReplaySubscription inner : (InnerReplaySubscription[]) this.subscribers.getAndSet(TERMINATED)) {
                this.downstream.replay(inner);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.downstream.error(th);
            for (InnerReplaySubscription inner : (InnerReplaySubscription[]) this.subscribers.getAndSet(TERMINATED)) {
                this.downstream.replay(inner);
            }
            return;
        }
        // An error that arrives after termination cannot reach the store, so it goes to the global
        // RxErrors handler.
        RxErrors.onError(th);
    }
}
