/*
 * Subscribes to the wrapped source afresh for each subscriber, handing it a WrappingObserver
 * around the downstream observer.
 */
package com.belrorix.camerakit.internal;

public final class WrappingMaybe extends ObservableBase2 {

    public WrappingMaybe(AbstractValueSource source) {
        super(source);
    }

    @Override public final void subscribeActual(Observer child) {
        source.subscribe(new WrappingObserver(child));
    }
}
