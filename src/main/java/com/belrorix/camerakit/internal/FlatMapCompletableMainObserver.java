package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The main observer of a stream mapped to completions and merged (flatMapCompletable): each value
 * is mapped to a completion, subscribed with its own inner observer ({@link FlatMapCompletableInnerObserver}) kept in d. The
 * count is the number of sources still running, the upstream included; the downstream completes
 * when it reaches zero. An error ends everything at once unless errors are delayed to the end.
 */
public final class FlatMapCompletableMainObserver extends AtomicInteger implements SequenceObserver, StreamDisposable {
    public final CompletableSubscriber a;
    public final ErrorCollector b = new ErrorCollector();
    public final ValueMapper c;
    public final CompositeDisposable d = new CompositeDisposable();
    public final boolean e;
    public StreamDisposable f;
    public volatile boolean g;

    public FlatMapCompletableMainObserver(CompletableSubscriber downstream, ValueMapper mapper, boolean delayErrors) {
        this.a = downstream;
        this.c = mapper;
        this.e = delayErrors;
        lazySet(1);
    }

    @Override
    public final void a(StreamDisposable disposable) {
        if (AtomicDisposables.validate(this.f, disposable)) {
            this.f = disposable;
            this.a.a((StreamDisposable) this);
        }
    }

    @Override
    public final void a(Object value) {
        Object source;
        try {
            source = this.c.apply(value);
            java.util.Objects.requireNonNull(source, "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            is1.a(error);
            this.f.b();
            onError(error);
            return;
        }
        getAndIncrement();
        FlatMapCompletableInnerObserver inner = new FlatMapCompletableInnerObserver(this);
        if (!this.g && this.d.add(inner)) {
            ((AbstractStream) source).subscribe((Subscriber5) inner);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.b.tryAddThrowableOrReport(error)) {
            if (this.e) {
                if (decrementAndGet() == 0) {
                    this.b.tryTerminateConsumer(this.a);
                }
            } else {
                this.g = true;
                this.f.b();
                this.d.dispose();
                this.b.tryTerminateConsumer(this.a);
            }
        }
    }

    @Override
    public final void a() {
        if (decrementAndGet() == 0) {
            this.b.tryTerminateConsumer(this.a);
        }
    }

    @Override
    public final void b() {
        this.g = true;
        this.f.b();
        this.d.dispose();
        this.b.terminate();
    }

    @Override
    public final boolean p() {
        return this.f.p();
    }
}
