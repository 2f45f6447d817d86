/*
 * A single shared Completable that only calls onSubscribe, with EmptyQueue.NEVER, and never
 * signals completion or an error.
 */
package com.belrorix.camerakit.internal;

public final class NeverStrategy extends Completable {
    public static final NeverStrategy INSTANCE = new NeverStrategy();

    @Override
    public final void subscribeActual(EventObserver eventObserver) {
        eventObserver.onSubscribe(EmptyQueue.NEVER);
    }
}
