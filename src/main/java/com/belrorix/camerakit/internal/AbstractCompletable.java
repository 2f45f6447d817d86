package com.belrorix.camerakit.internal;

/**
 * A stream that signals only completion or an error, under its short member names: a subclass
 * attaches each observer in b(d30).
 */
public abstract class AbstractCompletable extends CompletionStream {
    public abstract void b(d30 observer);

    @Override
    public void subscribeActual(CompletableObserver observer) {
        b(Observers.asD30(observer));
    }
}
