package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * The stream of a legal request with no prompt to show: on subscription the consumer gets the
 * result at once, then the stream completes (or fails with what the consumer threw).
 */
public final class NoPromptLegalResult extends Completable {
    public final Consumer consumer;
    public final LegalProcessor.Input.Result result;

    public NoPromptLegalResult(Consumer consumer, LegalProcessor.Input.Result result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        observer.onSubscribe(EmptyQueue.INSTANCE);
        try {
            consumer.accept(result);
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }
}
