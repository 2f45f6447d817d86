package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a completion ({@link CompletableAndThenObservable}) and then the stream that follows it: when the completion
 * comes, the next stream is subscribed with this same observer, whose values pass on. The
 * reference holds the current upstream's disposable.
 */
public final class AndThenObservableObserver extends AtomicReference implements CompletableSubscriber, SequenceObserver, StreamDisposable {
    public final SequenceObserver downstream;
    public AbstractStream next;

    public AndThenObservableObserver(SequenceObserver downstream, AbstractStream next) {
        this.downstream = downstream;
        this.next = next;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        a(Disposables.of(disposable));
    }

    @Override
    public void a(StreamDisposable disposable) {
        AtomicDisposables.a(this, disposable);
    }

    @Override
    public void onNext(Object value) {
        a(value);
    }

    @Override
    public void a(Object value) {
        this.downstream.a(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        a();
    }

    @Override
    public void a() {
        AbstractStream source = this.next;
        if (source == null) {
            this.downstream.a();
        } else {
            this.next = null;
            source.subscribe((Subscriber5) this);
        }
    }

    @Override
    public void b() {
        AtomicDisposables.a((AtomicReference) this);
    }

    @Override
    public boolean p() {
        return AtomicDisposables.a((StreamDisposable) get());
    }
}
