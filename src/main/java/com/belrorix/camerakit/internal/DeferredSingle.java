/*
 * Defers creating its source until subscription: each subscribe calls the supplier anew and
 * subscribes the observer to the CompletionListener it returns.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class DeferredSingle extends ReactiveSource {
    public final Provider3 singleSupplier;

    public DeferredSingle(Provider3 singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        CompletionListener source;
        try {
            // A null result, a failed cast or a supplier exception all land in the catch, where
            // the throwable goes to ErrorHandler.throwIfFatal and the observer then gets
            // EmptyQueue followed by onError.
            Object obj = this.singleSupplier.get();
            Objects.requireNonNull(obj, "The singleSupplier returned a null SingleSource");
            source = (CompletionListener) obj;
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(th);
            return;
        }
        // Kept outside the try, so an exception thrown by source.subscribe propagates to the
        // caller rather than reaching observer.onError.
        source.subscribe(observer);
    }
}
