/*
 * Observer that lets at most one terminal step through. The first error goes downstream; the first
 * completion instead subscribes a ForwardingObserver to the upstream's first source. Any later
 * signal is dropped, or for errors sent to RxErrors as undeliverable.
 */
package com.belrorix.camerakit.internal;

public final class GuardedCompletableObserver implements Subscriber5 {
    public final ConcatObservable upstream;
    public final SequentialDisposable disposables;
    public final Subscriber5 downstreamObserver;
    public boolean done;

    public GuardedCompletableObserver(
            ConcatObservable upstream, SequentialDisposable disposables, Subscriber5 downstream) {
        this.upstream = upstream;
        this.disposables = disposables;
        downstreamObserver = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableRefs.set(disposables, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        if (done) {
            RxErrors.onUndeliverable(th);
        } else {
            done = true;
            downstreamObserver.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (done) return;

        done = true;
        upstream.first.subscribe(new ForwardingObserver(this));
    }

    @Override
    public final void onNext(Object obj) {
        // Any item counts as completion, so only the first item or completion starts the follow-on
        // subscription.
        onComplete();
    }
}
