/*
 * Runs the subscription to the source on a worker (run) and forwards every signal downstream. The
 * worker is disposed after onError or onComplete. The inherited AtomicReference stores the thread
 * that ran run. A request is passed straight upstream when requestDirect is set or when the caller
 * is that thread; otherwise it is scheduled on the worker. Demand that arrives before the upstream
 * subscription exists is added to requested and sent later.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber extends AtomicReference implements Subscriber, Subscription2, Runnable {
  public final DownstreamSubscriber downstream;
  public final Worker worker;
  public final AtomicReference subscription;
  public final AtomicLong requested;
  public final boolean requestDirect;
  public FlowableTransformer source;

  public SubscribeOnSubscriber(DownstreamSubscriber downstream, Worker worker, FlowableTransformer source, boolean requestOn) {
    this.downstream = downstream;
    this.worker = worker;
    this.source = source;
    this.subscription = new AtomicReference();
    this.requested = new AtomicLong();
    // requestOn false makes every request go directly to the upstream, on whatever thread calls
    // request.
    this.requestDirect = !requestOn;
  }

  public final void cancel() {
    SubscriptionState.cancel(subscription);
    worker.dispose();
  }

  public final void onError(Throwable throwable) {
    this.downstream.onError(throwable);
    this.worker.dispose();
  }

  public final void request(long n) {
    if (SubscriptionState.validateRequest(n)) {
      Subscription2 s = (Subscription2) this.subscription.get();
      if (s != null) {
        if (this.requestDirect || Thread.currentThread() == get()) {
          s.request(n);
        } else {
          this.worker.schedule(new RequestTask(s, n));
        }
      } else {
        // Demand is recorded before subscription is read again, which closes the race with
        // onSubscribe. Whichever side's getAndSet(0) sees the total sends it, and the other side
        // sees 0. For example, request(5) before onSubscribe makes requested 5; onSubscribe takes
        // the 5, and a later re-check here gets 0 and sends nothing.
        DemandHelper.add(this.requested, n);
        s = (Subscription2) this.subscription.get();
        if (s != null) {
          n = this.requested.getAndSet(0);
          if (n != 0) {
            if (this.requestDirect || Thread.currentThread() == get()) {
              s.request(n);
            } else {
              this.worker.schedule(new RequestTask(s, n));
            }
          }
        }
      }
    }
  }

  public final void run() {
    // The thread is recorded before subscribing, so a request that the source makes on this thread
    // during subscribe goes upstream directly.
    lazySet(Thread.currentThread());
    FlowableTransformer s = this.source;
    // The source field is cleared before subscribing, so this object no longer references the
    // source once run starts.
    this.source = null;
    s.subscribe(this);
  }

  public final void onNext(Object obj) {
    this.downstream.onNext(obj);
  }

  public final void onSubscribe(Subscription2 subscription) {
    // setOnce keeps only the first subscription; then any demand gathered so far is drained once
    // and sent through the same direct or scheduled rule.
    if (SubscriptionState.setOnce(this.subscription, subscription)) {
      long n = this.requested.getAndSet(0);
      if (n != 0) {
        if (this.requestDirect || Thread.currentThread() == get()) {
          subscription.request(n);
        } else {
          this.worker.schedule(new RequestTask(subscription, n));
        }
      }
    }
  }

  public final void onComplete() {
    this.downstream.onComplete();
    this.worker.dispose();
  }
}
