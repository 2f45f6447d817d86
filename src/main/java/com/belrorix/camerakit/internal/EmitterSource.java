package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created stream with the emitter that feeds it. An
 * implementation takes the emitter under whichever of its names it gives.
 */
public interface EmitterSource {
    default void subscribe(Producer emitter) {
        subscribe((EmitterHandle) emitter);
    }

    default void subscribe(EmitterHandle emitter) {
        subscribe((CreatedStreamEmitter) emitter);
    }

    default void subscribe(CreatedStreamEmitter emitter) {
        throw new AbstractMethodError(getClass().getName() + " takes no emitter");
    }
}
