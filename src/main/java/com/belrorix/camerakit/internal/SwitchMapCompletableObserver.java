/*
 * Each upstream value goes through b to a completion source, which a fresh InnerObserver
 * subscribes to after it replaces and disposes the previous one in d. The sentinel g in d stands
 * for the ended or disposed state: once it is set, no new inner source starts and isDisposed
 * answers true. Upstream errors and disposal both put g in d and dispose the running inner
 * observer, while errors pass through c.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value to a completion source and keeps only the latest running ({@link InnerObserver}):
 * completes when the upstream and the latest inner source have. a is the downstream, c the
 * errors, d the current inner observer, e the upstream's completion, f the upstream; g marks
 * the inner slot as ended.
 */
public final class SwitchMapCompletableObserver implements Subscriber5, StreamSubscription {
    public static final InnerObserver g = new InnerObserver(null);

    public final Subscriber5 a;
    public final ValueMapper b;
    public final ErrorCollector c = new ErrorCollector();
    public final AtomicReference d = new AtomicReference();
    public volatile boolean e;
    public StreamDisposable f;

    public SwitchMapCompletableObserver(Subscriber5 downstream, ValueMapper mapper) {
        this.a = downstream;
        this.b = mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.f, disposable)) {
            this.f = Disposables.of(disposable);
            this.a.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) Objects.requireNonNull(this.b.apply(value),
                    "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            // The upstream is disposed before the error path runs, so no further values arrive
            // after the mapper fails.
            this.f.dispose();
            onError(error);
            return;
        }
        InnerObserver inner = new InnerObserver(this);
        // The compare-and-set loop retries when another thread changed d between the read and the
        // swap; finding g means the observer has ended, so the new source is never subscribed.
        while (true) {
            InnerObserver current = (InnerObserver) this.d.get();
            if (current == g) {
                return;
            }
            if (this.d.compareAndSet(current, inner)) {
                if (current != null) {
                    DisposableHelper.dispose(current);
                }
                AbstractStream.subscribeTo(source, inner);
                return;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.c.a(error)) {
            InnerObserver current = (InnerObserver) this.d.getAndSet(g);
            if (current != null && current != g) {
                DisposableHelper.dispose(current);
            }
            this.c.a(this.a);
        }
    }

    @Override
    public void onComplete() {
        this.e = true;
        // Completion reaches the downstream here only when d holds no inner observer; with one
        // running, e records that the upstream is done.
        if (this.d.get() == null) {
            this.c.a(this.a);
        }
    }

    @Override
    public void dispose() {
        this.f.dispose();
        InnerObserver current = (InnerObserver) this.d.getAndSet(g);
        if (current != null && current != g) {
            DisposableHelper.dispose(current);
        }
        this.c.tryTerminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return this.d.get() == g;
    }
}
