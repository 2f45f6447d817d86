package com.belrorix.camerakit.internal;

/**
 * A stream that signals only completion or an error, under its short member names: a subclass
 * attaches each observer in b(CompletableSubscriber).
 */
public abstract class AbstractCompletable extends CompletionStream {
    public abstract void b(CompletableSubscriber observer);

    @Override
    public void subscribeActual(CompletableObserver observer) {
        b(Observers.asCompletableSubscriber(observer));
    }
}
