package com.belrorix.camerakit.internal;

/**
 * A single-value source ({@link ReactiveSource}) over a plain {@link CompletionListener}.
 */
public final class ListenerSource extends ReactiveSource {
    public final CompletionListener source;

    public ListenerSource(CompletionListener source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(observer);
    }
}
