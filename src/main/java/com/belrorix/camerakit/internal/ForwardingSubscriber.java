/*
 * Turns a stream of items into a single success. With remaining at 0, which is where it starts,
 * the first item marks the subscriber done, disposes the upstream and delivers that item through
 * onSuccess. done then makes any later item, error or completion a no-op, except that a late error
 * goes to RxErrors.onError. If the stream completes before any item arrives, downstream receives
 * onComplete.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingSubscriber implements EventObserver, Disposable {
    public Disposable upstream;
    public long remaining;
    public boolean done;
    public final Observer downstream;

    public ForwardingSubscriber(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // A nonzero count is incremented and the item is dropped. Only a count of 0 ends the
        // stream.
        long j = this.remaining;
        if (j == 0L) {
            this.done = true;
            // The upstream is disposed before onSuccess, so no further items arrive while
            // downstream handles the result.
            this.upstream.dispose();
            this.downstream.onSuccess(obj);
            return;
        }
        this.remaining = j + 1L;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // Errors that arrive after the result has been delivered cannot reach downstream, so
            // they go to the global error handler.
            RxErrors.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate allows one upstream only, so downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
