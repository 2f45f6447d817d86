/*
 * Base for a subscriber that sits between an upstream subscription and a downstream subscriber,
 * and hands itself downstream as that subscriber's subscription. Requests and cancels are
 * forwarded upstream. The clear and isEmpty calls go to the upstream queue view, so they depend on
 * onSubscribe having stored one. The done flag lets each terminal signal through once: a later
 * error goes to RxErrors.report, and a later completion is dropped.
 */
package com.belrorix.camerakit.internal;

public abstract class BasicFuseableSubscriber implements Subscriber4, QueueSubscription {
    public boolean done;
    public final Subscriber4 downstream;
    public QueueSubscription queueSubscription;
    public int sourceMode;
    public Subscription2 upstream;

    public BasicFuseableSubscriber(Subscriber4 actual) {
        this.downstream = actual;
    }

    @Override // com.belrorix.camerakit.internal.Subscriber4
    public final void onSubscribe(Subscription2 s) {
        // The fields are set and downstream is notified only when SubscriptionState.validate
        // accepts s against the current upstream.
        if (SubscriptionState.validate(this.upstream, s)) {
            this.upstream = s;
            // The queue view is kept only when upstream offers one. Otherwise it stays null, and
            // requestFusion returns 0.
            if (s instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) s;
            }
            // Downstream receives this object, so its requests, cancels and queue calls pass
            // through the forwarding methods of this class.
            this.downstream.onSubscribe(this);
        }
    }

    @Override // com.belrorix.camerakit.internal.Subscription2
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        // Items reach this view only from upstream's queue, so pushing a value in from outside is
        // refused.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // com.belrorix.camerakit.internal.Subscriber4
    public final void onError(Throwable th) {
        if (this.done) {
            RxErrors.report(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override // com.belrorix.camerakit.internal.Subscriber4
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override // com.belrorix.camerakit.internal.FusionSource
    public int requestFusion(int i) {
        FusionSource fusionSource = this.queueSubscription;
        // Returns 0 without asking upstream when there is no queue view or when bit 4 is set in
        // the requested mode. For example, i = 4 or i = 6 gives 0.
        if (fusionSource == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = fusionSource.requestFusion(i);
        if (requestFusion != 0) {
            // Only a nonzero granted mode is stored, so sourceMode stays at its previous value
            // when upstream refuses fusion.
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override // com.belrorix.camerakit.internal.Subscription2
    public final void request(long n) {
        this.upstream.request(n);
    }
}
