package com.belrorix.camerakit.internal;

/**
 * Hands the value of its source to onSuccessAction before passing it on.
 */
public class PeekingSource extends ReactiveSource {
    public final CompletionListener source;
    public final ResultConsumer onSuccessAction;

    public PeekingSource(CompletionListener source, ResultConsumer onSuccessAction) {
        this.source = source;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(new ConsumingObserver(this, observer));
    }
}
