/*
 * Drops a value when the checker finds it equivalent to the value just before it. The observer
 * sits between upstream and downstream and hands itself downstream as the disposable, so disposing
 * it disposes upstream. The done flag stops any signal after the first error or completion.
 */
package com.belrorix.camerakit.internal;

/**
 * Passes a value on only when the checker finds it different from the value before it (the
 * first value always passes).
 */
public final class DistinctUntilChangedObserver implements Subscriber5, StreamSubscription {
    public final Subscriber5 downstream;
    public final EquivalenceChecker checker;
    public Disposable upstream;
    public Object last;
    public boolean hasValue;
    public boolean done;

    public DistinctUntilChangedObserver(Subscriber5 downstream, EquivalenceChecker checker) {
        this.downstream = downstream;
        this.checker = checker;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so only the first upstream is kept and announced
        // downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        if (this.hasValue) {
            boolean same;
            try {
                // A checker that throws ends the stream. Upstream is disposed, then the error goes
                // through onError, which sets done.
                same = this.checker.isEquivalent(this.last, value);
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                this.upstream.dispose();
                onError(error);
                return;
            }
            // last is updated even when the value is skipped, so each value is compared with the
            // one just before it, not with the last one passed on. For example, with a checker
            // that treats values within 1 as equal, the input 1, 2, 3 passes only 1.
            this.last = value;
            if (same) {
                return;
            }
        } else {
            this.hasValue = true;
            this.last = value;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        // A second terminal error cannot go downstream, so it goes to the global error handler.
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
