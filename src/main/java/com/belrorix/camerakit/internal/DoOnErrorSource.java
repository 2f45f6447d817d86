/*
 * Wraps a single-value source so that an error is handed to a consumer before it reaches the
 * observer. Subscription and success pass straight through.
 */
package com.belrorix.camerakit.internal;

/**
 * Hands an error of its source to the consumer before passing it on.
 */
public final class DoOnErrorSource extends ReactiveSource {
    public final CompletionListener source;
    public final ResultConsumer onError;

    public DoOnErrorSource(CompletionListener source, ResultConsumer onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    // If the consumer throws, the observer gets a CompositeException holding both
                    // the original error and the consumer's failure, so neither is lost. Fatal
                    // throwables are rethrown by throwIfFatal.
                    DoOnErrorSource.this.onError.accept(error);
                } catch (Throwable thrown) {
                    ErrorHandler.throwIfFatal(thrown);
                    error = new CompositeException(error, thrown);
                }
                observer.onError(error);
            }
        });
    }
}
