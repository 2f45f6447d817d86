/*
 * Each call to apply wraps one downstream observer in a fresh observer. Only the error path does
 * extra work, and it writes to the single shared Logger3 instance.
 */
package com.belrorix.camerakit.internal;

/** Passes every signal on unchanged, logging an error under tag before it goes on. */
public final class LoggingOperator implements ObserverOperator {
    public final String tag;

    public LoggingOperator(String tag) {
        this.tag = tag;
    }

    @Override
    public Subscriber5 apply(Subscriber5 downstream) {
        return new Subscriber5() {
            @Override
            public void onSubscribe(Disposable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                // Logging comes before forwarding, so the error is recorded even if the downstream
                // handler throws.
                Logger3.INSTANCE.error(tag, error, "onError");
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        };
    }
}
