/*
 * Subscribes to a single-value source, turns its value into a second single-value source with
 * mapper, and passes that second source's success or error to the observer. A single
 * SerialDisposable given to the observer holds first the outer source's disposable and then the
 * inner one. Disposing the observer's handle therefore reaches whichever stage is running. A
 * failure of the first source or of the mapper ends the chain before anything else is subscribed.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Maps the value of a single-value source to another single-value source and passes on its
 * outcome.
 */
public final class FlatMapSource extends ReactiveSource {
    public final CompletionListener source;
    public final ValueMapper mapper;

    public FlatMapSource(CompletionListener source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        // This is handed to the observer before the source is subscribed, so a dispose that comes
        // during the first stage is seen by the isDisposed check below.
        AbstractStream.SerialDisposable serial = new AbstractStream.SerialDisposable();
        observer.onSubscribe(serial);
        this.source.onSubscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                serial.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                CompletionListener next;
                try {
                    // A null result from the mapper becomes a NullPointerException, and a result
                    // of another type becomes a ClassCastException. Both are caught and sent to
                    // onError like a mapper failure, after throwIfFatal has rethrown fatal errors.
                    next = (CompletionListener) Objects.requireNonNull(FlatMapSource.this.mapper.apply(value),
                            "The single returned by the mapper is null");
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    observer.onError(error);
                    return;
                }
                // The mapped source is not subscribed if the observer disposed while the first
                // source was running.
                if (!serial.isDisposed()) {
                    next.onSubscribe(new Subscriber2() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            serial.replace(disposable);
                        }

                        @Override
                        public void onSuccess(Object item) {
                            observer.onSuccess(item);
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
