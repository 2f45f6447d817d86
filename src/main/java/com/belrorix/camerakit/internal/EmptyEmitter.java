/*
 * Stateless singleton stream that finishes at once: each subscriber gets EmptyQueue as its
 * subscription and then onComplete, with no items; its get always returns null.
 */
package com.belrorix.camerakit.internal;

public final class EmptyEmitter extends Completable implements ExtendedLensSession {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override // com.belrorix.camerakit.internal.Completable
    public final void subscribeActual(Subscriber5 subscriber5) {
        // onSubscribe comes first, so the subscriber holds a subscription before the terminal
        // event.
        subscriber5.onSubscribe(EmptyQueue.INSTANCE);
        subscriber5.onComplete();
    }

    @Override // com.belrorix.camerakit.internal.ExtendedLensSession
    public final Object get() {
        return null;
    }
}
