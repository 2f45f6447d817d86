package com.belrorix.camerakit.internal;

/**
 * A single-value source that calls onSubscribe with each subscription's disposable before the
 * source runs (Single.doOnSubscribe).
 */
public final class SingleWithCallback {
    public final SingleStream source;
    public final ResultConsumer onSubscribe;

    public SingleWithCallback(SingleStream source, ResultConsumer onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    /** Subscribes: onSuccess gets the value, onError the error; the observer disposes it. */
    public CallbackObserver subscribe(ResultConsumer onSuccess, ResultConsumer onError) {
        CallbackObserver observer = new CallbackObserver(onSuccess, onError, RequestPriority.EMPTY_CONSUMER);
        ((ReactiveSource) source).toObservable().doOnSubscribe(onSubscribe).subscribe((Subscriber5) observer);
        return observer;
    }
}
