/*
 * Wraps a single-value source so that its failure ends as a success: subscription and success pass
 * straight through, while onError computes a fallback and emits it. When the fallback can't be
 * had, the observer gets an error instead.
 */
package com.belrorix.camerakit.internal;

/**
 * Turns an error of its source into a value: the one the supplier maps the error to, or the
 * fixed item.
 */
public final class ErrorReturnSource extends ReactiveSource {
    public final CompletionListener source;
    public final ValueMapper valueSupplier;
    public final Object value;

    public ErrorReturnSource(CompletionListener source, ValueMapper valueSupplier, Object value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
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
                Object fallback;
                // The supplier takes precedence: the fixed value is read only when valueSupplier
                // is null.
                if (ErrorReturnSource.this.valueSupplier != null) {
                    try {
                        fallback = ErrorReturnSource.this.valueSupplier.apply(error);
                    } catch (Throwable thrown) {
                        // A fatal error thrown by the supplier is rethrown here. Any other is
                        // delivered together with the original error in one CompositeException, so
                        // neither is lost.
                        ErrorHandler.throwIfFatal(thrown);
                        observer.onError(new CompositeException(error, thrown));
                        return;
                    }
                } else {
                    fallback = ErrorReturnSource.this.value;
                }
                // A null fallback, from the supplier or a null fixed value, becomes a
                // NullPointerException whose cause is the original failure, so the observer is
                // never handed null.
                if (fallback == null) {
                    NullPointerException npe = new NullPointerException("Value supplied was null");
                    npe.initCause(error);
                    observer.onError(npe);
                    return;
                }
                observer.onSuccess(fallback);
            }
        });
    }
}
