package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Samples the upstream: it keeps only the latest value, and each signal of the sampler (observed
 * through an {@link ObserverDelegate}) hands that value downstream (c()). The end of either side
 * ends the output (a(), or the error); disposing it (b()) disposes both.
 */
public class lr3 extends AtomicReference implements Subscriber5, StreamDisposable {
    public final Subscriber5 b;
    public final SubscriptionConsumer sampler;
    public final AtomicReference other = new AtomicReference();
    public Disposable upstream;

    public lr3(Subscriber5 downstream, SubscriptionConsumer sampler) {
        this.b = downstream;
        this.sampler = sampler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.b.onSubscribe(this);
            if (this.other.get() == null) {
                ObserverDelegate samplerObserver = new ObserverDelegate(this);
                if (DisposableHelper.setOnce(this.other, samplerObserver)) {
                    this.sampler.subscribe(samplerObserver);
                }
            }
        }
    }

    @Override
    public void onNext(Object value) {
        lazySet(value);
    }

    @Override
    public void onError(Throwable error) {
        DisposableHelper.dispose(this.other);
        this.b.onError(error);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this.other);
        a();
    }

    /** The sampler or the upstream ended: the output completes. */
    public void a() {
        lazySet(null);
        this.b.onComplete();
    }

    /** The sampler signalled: the latest value, if any, goes downstream. */
    public void c() {
        Object value = getAndSet(null);
        if (value != null) {
            this.b.onNext(value);
        }
    }

    @Override
    public void b() {
        DisposableHelper.dispose(this.other);
        this.upstream.dispose();
    }

    @Override
    public boolean p() {
        return this.other.get() == DisposableHelper.DISPOSED;
    }
}
