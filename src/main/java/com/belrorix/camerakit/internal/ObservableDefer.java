/*
 * Defers choosing the source until subscription time, so each observer can get its own source from
 * the supplier, and a failing supplier reaches only that observer.
 */
package com.belrorix.camerakit.internal;

/**
 * Calls the supplier on every subscription and subscribes the observer to the source it returns.
 */
public final class ObservableDefer extends Completable {
    public final Provider3 supplier;

    public ObservableDefer(Provider3 supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) java.util.Objects.requireNonNull(this.supplier.get(),
                    "The supplier returned a null ObservableSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            // Fatal errors are rethrown. Any other error, including the NullPointerException for a
            // null result, is delivered after an empty onSubscribe, so the observer still sees
            // onSubscribe before onError.
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(error);
            return;
        }
        AbstractStream.subscribeTo(source, observer);
    }
}
