package com.belrorix.camerakit.internal;

/**
 * The base of a subscriber that sits between an upstream and its downstream and can fuse with the
 * upstream's queue, under its short names: a is the downstream, b the upstream subscription, c the
 * upstream's queue (when it has one), d tells that a terminal event came, e is the fusion mode the
 * upstream accepted. Requests and cancellation pass upstream; queue calls go to the upstream's
 * queue.
 */
public abstract class ye implements p35, q35, QueueSubscription {
    public final p35 a;
    public q35 b;
    public QueueSubscription c;
    public boolean d;
    public int e;

    public ye(p35 downstream) {
        this.a = downstream;
    }

    @Override
    public final void a(q35 subscription) {
        if (SubscriptionState.validate(this.b, subscription)) {
            this.b = subscription;
            if (subscription instanceof QueueSubscription) {
                this.c = (QueueSubscription) subscription;
            }
            this.a.a((q35) this);
        }
    }

    @Override
    public void onError(Throwable error) {
        // After a terminal event further errors go to the global handler.
        if (this.d) {
            RxErrors.report(error);
            return;
        }
        this.d = true;
        this.a.onError(error);
    }

    @Override
    public void a() {
        if (!this.d) {
            this.d = true;
            this.a.a();
        }
    }

    @Override
    public int requestFusion(int mode) {
        QueueSubscription queue = this.c;
        // No fusion across a thread boundary (bit 4), nor without an upstream queue.
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int accepted = queue.requestFusion(mode);
        if (accepted != 0) {
            this.e = accepted;
        }
        return accepted;
    }

    @Override
    public final void request(long n) {
        this.b.request(n);
    }

    @Override
    public final void cancel() {
        this.b.cancel();
    }

    @Override
    public final boolean isEmpty() {
        return this.c.isEmpty();
    }

    @Override
    public final void clear() {
        this.c.clear();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
