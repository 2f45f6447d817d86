/*
 * Sits between an upstream source and a downstream subscriber and keeps the running accumulated
 * state in value. onSubscribe must come first: it stores upstream and emits the seed. Each later
 * onNext replaces value with the accumulator's result and emits it. Once an error or completion
 * has passed, done blocks any further values.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Folds the source's values into a state that starts at the seed: the seed goes downstream at
 * subscription, then each state the mapper makes from the last state and a value.
 */
public final class SeededScanObserver implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public final BinaryOperation accumulator;
    public Object value;
    public Disposable upstream;
    public boolean done;

    public SeededScanObserver(Subscriber5 downstream, BinaryOperation accumulator, Object seed) {
        this.downstream = downstream;
        this.accumulator = accumulator;
        this.value = seed;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only a subscription that validate accepts is stored and answered with the seed.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
            this.downstream.onNext(this.value);
        }
    }

    @Override
    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        Object next;
        try {
            // Example: with a summing accumulator and seed 0, the values 1 and then 2 emit 0, 1
            // and 3 downstream. A null result counts as an error.
            next = Objects.requireNonNull(this.accumulator.apply(this.value, item),
                    "The accumulator returned a null value");
        } catch (Throwable error) {
            // Fatal errors are rethrown. Other errors first cancel upstream, so no more values
            // arrive, and are then reported.
            ErrorHandler.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        this.value = next;
        this.downstream.onNext(next);
    }

    @Override
    public void onSuccess(Object item) {
        // A single value is handled as one step followed by completion. If the step failed, done
        // is already set, so onComplete does nothing.
        onNext(item);
        onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // After done, an error is not sent downstream a second time but goes to RxErrors.
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // This call and isDisposed rely on upstream, so both need onSubscribe to have run first.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
