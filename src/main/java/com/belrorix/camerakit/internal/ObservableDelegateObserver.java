/*
 * Keeps a small state machine in the AtomicInteger value. onSuccess and request race through
 * compareAndSet, and whichever thread moves the state to HAS_REQUEST_HAS_VALUE emits the item. The
 * value field holds the item between its arrival and the first request.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the one value of a single-value source and hands it to a back-pressured Subscriber once
 * the Subscriber has asked for at least one item (whichever of value and request comes last
 * delivers it), then completes. Cancelling disposes the source's subscription.
 */
public final class ObservableDelegateObserver extends AtomicInteger implements Subscriber2, Subscription2 {
    /**
     * Bit 1 means a value is held and bit 2 means a request was made. CANCELLED (4) is terminal:
     * every compareAndSet here expects a lower state, so nothing is delivered once it is set.
     */
    static final int NO_REQUEST_NO_VALUE = 0;
    static final int NO_REQUEST_HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;

    public final Subscriber downstream;
    public Disposable upstream;
    public Object value;

    public ObservableDelegateObserver(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        while (true) {
            int state = get();
            if (state == HAS_REQUEST_NO_VALUE) {
                if (compareAndSet(HAS_REQUEST_NO_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    this.downstream.onNext(value);
                    // onNext may cancel this observer, and onComplete is then skipped.
                    if (get() != CANCELLED) {
                        this.downstream.onComplete();
                    }
                }
                return;
            }
            if (state != NO_REQUEST_NO_VALUE) {
                return;
            }
            // The value is stored before the compareAndSet so that a request which sees
            // NO_REQUEST_HAS_VALUE finds it. If the compareAndSet loses to a request or a cancel,
            // the value is cleared and the loop reads the state again.
            this.value = value;
            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
            this.value = null;
        }
    }

    @Override
    public void onError(Throwable error) {
        // Errors go downstream at once, whatever the request state is.
        this.downstream.onError(error);
    }

    @Override
    public void request(long n) {
        if (!SubscriptionState.validate(n)) {
            return;
        }
        while (true) {
            int state = get();
            if (state == NO_REQUEST_HAS_VALUE) {
                if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    Object v = this.value;
                    this.value = null;
                    this.downstream.onNext(v);
                    if (get() != CANCELLED) {
                        this.downstream.onComplete();
                    }
                }
                return;
            }
            // From NO_REQUEST_NO_VALUE the request is recorded and left for onSuccess to emit. If
            // that compareAndSet loses to onSuccess, the loop retries and takes the value-held
            // branch. Any other state (already requested, emitted or cancelled) ignores the
            // request.
            if (state != NO_REQUEST_NO_VALUE || compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        // Dropping the held value means it is never emitted after the cancel.
        this.value = null;
        this.upstream.dispose();
    }
}
