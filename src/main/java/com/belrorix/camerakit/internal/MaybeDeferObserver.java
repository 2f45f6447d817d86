/*
 * Defers creating the source until subscription: each subscribe calls the supplier and subscribes
 * the observer to whatever it returns.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class MaybeDeferObserver extends AbstractValueSource {

    public final Provider3 maybeSupplier;

    public MaybeDeferObserver(Provider3 maybeSupplier) {
        this.maybeSupplier = maybeSupplier;
    }

    @Override public final void subscribeActual(Observer observer) {
        Listener maybe;
        try {
            maybe = (Listener) Objects.requireNonNull(maybeSupplier.get(),
                "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable throwable) {
            // A throwing supplier or a null result goes to throwIfFatal first, then to the
            // observer as onSubscribe with EmptyQueue.INSTANCE followed by onError, since
            // onSubscribe must precede any other signal.
            ErrorHandler.throwIfFatal(throwable);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(throwable);
            return;
        }

        ((AbstractValueSource) maybe).subscribe(observer);
    }
}
