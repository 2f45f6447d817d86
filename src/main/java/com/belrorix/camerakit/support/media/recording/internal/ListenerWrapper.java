package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task that completes at once and hands the stream's handle to its subscriber as the
 * subscription, so cancelling the subscription stops the stream.
 */
public final class ListenerWrapper extends Task {
    public final Cancellable stream;

    public ListenerWrapper(Cancellable stream) {
        this.stream = stream;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(stream);
        observer.onComplete();
    }
}
