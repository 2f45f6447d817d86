package com.belrorix.camerakit.internal;

/**
 * What a created single-value source does for each subscriber ({@link Subscriber3}) under its
 * short name: a(emitter) takes the emitter.
 */
public interface SingleOnSubscribe extends Subscriber3 {
    void a(SingleEmitter emitter);

    @Override
    default void subscribe(Subscription3 emitter) {
        a((SingleEmitter) emitter);
    }
}
