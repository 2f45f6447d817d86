/*
 * Does what FlatMapSource does, but the mapped result is a stream rather than a single value.
 * After the single-value source succeeds, mapper turns its value into a SubscriptionConsumer,
 * which is subscribed through AbstractStream.subscribeTo. Each onNext, onSuccess, onError and
 * onComplete from it is relayed to the observer unchanged. The SerialDisposable given to the
 * observer holds the outer subscription first and the inner one after it, so one dispose cancels
 * the stage that is active.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Maps the value of a single-value source to a source and passes on what that one signals.
 */
public class FlatMapStreamSource extends Completable {
    public final CompletionListener source;
    public final ValueMapper mapper;

    public FlatMapStreamSource(CompletionListener source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        AbstractStream.SerialDisposable serial = new AbstractStream.SerialDisposable();
        // The observer gets the serial disposable before the source is subscribed, so it can
        // dispose even while the first stage is still pending.
        observer.onSubscribe(serial);
        this.source.onSubscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                serial.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                SubscriptionConsumer next;
                try {
                    // The cast is inside the try, so a mapper result that is not a
                    // SubscriptionConsumer goes to onError as a ClassCastException, the same way a
                    // null result or a thrown error does.
                    next = (SubscriptionConsumer) Objects.requireNonNull(FlatMapStreamSource.this.mapper.apply(value),
                            "The mapper returned a null source");
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    observer.onError(error);
                    return;
                }
                // If the observer disposed in the meantime, the mapped stream is never subscribed.
                if (!serial.isDisposed()) {
                    AbstractStream.subscribeTo(next, new Subscriber5() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            serial.replace(disposable);
                        }

                        @Override
                        public void onNext(Object item) {
                            observer.onNext(item);
                        }

                        @Override
                        public void onSuccess(Object item) {
                            observer.onSuccess(item);
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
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
