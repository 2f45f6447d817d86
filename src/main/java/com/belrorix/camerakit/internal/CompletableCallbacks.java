package com.belrorix.camerakit.internal;

/**
 * A stream that signals only completion or an error, with actions run at each of its observer's
 * signals: onSubscribe and onError take the disposable and the error, onComplete runs at
 * completion and onDispose when the observer disposes.
 */
public final class CompletableCallbacks extends Completable {
    public final SubscriptionConsumer source;
    public final ResultConsumer onSubscribe;
    public final ResultConsumer onError;
    public final Action onComplete;
    public final Action onDispose;

    public CompletableCallbacks(SubscriptionConsumer source, ResultConsumer onSubscribe, ResultConsumer onError, Action onComplete, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new SafeCompletableObserver(this, observer));
    }
}
