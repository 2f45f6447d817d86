package com.belrorix.camerakit.internal;

/**
 * The stream form of a single-value source: its value, then completion.
 */
public final class SingleToStream extends Completable {
    public final CompletionListener source;

    public SingleToStream(CompletionListener source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.source.onSubscribe(new SingleToObserverAdapter(observer));
    }
}
