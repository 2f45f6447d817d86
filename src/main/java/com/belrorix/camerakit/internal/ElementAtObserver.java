/*
 * Reduces a stream to one result for a single-value downstream, forwarding the item that arrives
 * while count is 0, which for a fresh observer is the first. On that item it disposes upstream
 * before reporting success. If the stream completes first, downstream gets the default value, or a
 * NoSuchElementException when the default is null. The done flag stops a second terminal signal
 * from reaching downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class ElementAtObserver implements Subscriber5, DisposableResource {
    public final Subscriber2 downstream;
    public final Object defaultValue;
    public DisposableResource upstream;
    public long count;
    public boolean done;

    public ElementAtObserver(Subscriber2 downstream, Object obj) {
        this.downstream = downstream;
        this.defaultValue = obj;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // With count starting at 0, the first item takes this branch and sets done, so later items
        // return at the guard above.
        long currentCount = this.count;
        if (currentCount == 0) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onSuccess(obj);
            return;
        }
        this.count = currentCount + 1;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // An error after a terminal signal cannot go downstream again, so it goes to
        // RxErrors.report instead.
        if (this.done) {
            RxErrors.report(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // The upstream is stored and downstream receives this observer only when validate accepts
        // the new disposable.
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.defaultValue;
            Subscriber2 observer = this.downstream;
            // A null default means no fallback, so completing without an item is an error rather
            // than a null success.
            if (obj != null) {
                observer.onSuccess(obj);
            } else {
                observer.onError(new NoSuchElementException());
            }
        }
    }
}
