/*
 * Each value gets a timer stream from the selector. A new value disposes the timer of the one
 * before and subscribes a TimeoutSubscriber, given the value and its index, to the new timer.
 * debouncer holds the current inner, upstream holds the source's subscription, and index counts
 * the values seen so far.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes on a value only when no newer value has come before the stream that the selector maps it
 * to signals ({@link TimeoutSubscriber} observes that stream). Completion passes on the pending
 * value first; an error from either side ends the stream.
 */
public class DebounceObserver implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public final ValueMapper selector;
    public final AtomicReference debouncer = new AtomicReference();
    public final AtomicReference upstream = new AtomicReference();
    public volatile long index;
    public boolean done;

    public DebounceObserver(Subscriber5 downstream, ValueMapper selector) {
        this.downstream = downstream;
        this.selector = selector;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        // The index goes up for every value before the selector runs, so each inner carries a
        // number that later values exceed.
        long current = this.index + 1;
        this.index = current;
        // Disposing the older inner stops the older value's timer stream.
        Disposable previous = (Disposable) this.debouncer.get();
        if (previous != null) {
            previous.dispose();
        }
        SubscriptionConsumer timer;
        try {
            timer = (SubscriptionConsumer) Objects.requireNonNull(this.selector.apply(value), "The ObservableSource supplied is null");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            // A selector failure disposes both the upstream and any pending inner before the error
            // goes downstream.
            dispose();
            this.downstream.onError(error);
            return;
        }
        TimeoutSubscriber inner = new TimeoutSubscriber(this, current, value);
        // The swap succeeds only while debouncer still holds the inner read above; if it was
        // disposed or replaced in between, the new timer is never subscribed.
        if (this.debouncer.compareAndSet(previous, inner)) {
            timer.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable error) {
        DisposableHelper.dispose(this.debouncer);
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Disposable pending = (Disposable) this.debouncer.get();
        // Once the debouncer has been disposed, for example after a selector failure, completion
        // sends nothing; otherwise emit runs on any pending inner before onComplete.
        if (pending != DisposableHelper.DISPOSED) {
            TimeoutSubscriber inner = (TimeoutSubscriber) pending;
            if (inner != null) {
                inner.emit();
            }
            DisposableHelper.dispose(this.debouncer);
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.debouncer);
    }

    @Override
    public boolean isDisposed() {
        // Whether this is disposed depends on the upstream alone.
        return DisposableHelper.isDisposed((Disposable) this.upstream.get());
    }
}
