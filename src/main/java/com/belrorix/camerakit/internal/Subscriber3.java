package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created single-value source with the emitter that feeds it.
 * Implementations name the method subscribe, onSubscribe or onStateChanged; the source calls
 * subscribe, which reaches the one given.
 */
public interface Subscriber3 {
    default void subscribe(Subscription3 emitter) {
        onSubscribe(emitter);
    }

    default void onSubscribe(Subscription3 emitter) {
        onStateChanged(emitter);
    }

    default void onStateChanged(Subscription3 emitter) {
        throw new AbstractMethodError(getClass().getName() + " takes no emitter");
    }
}
