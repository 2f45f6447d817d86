package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber of a replaying connection ({@link MergeInnerRegistry}): its requests raise the
 * demand the connection asks upstream for, and cancelling takes it off the connection.
 */
public final class InnerReplaySubscription extends ReplayCursor implements Subscription2 {
    public final MergeInnerRegistry parent;
    /** How many items this subscriber has asked for in all. */
    public final AtomicLong requested = new AtomicLong();

    public InnerReplaySubscription(MergeInnerRegistry parent, Subscriber5 subscriber) {
        super(Observers.asEventObserver(subscriber));
        this.parent = parent;
    }

    @Override
    public void request(long n) {
        if (SubscriptionState.validate(n)) {
            DemandHelper.add(this.requested, n);
            this.parent.drain();
            this.parent.downstream.replay(this);
        }
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.parent.remove(this);
            this.parent.drain();
            this.value = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
