package com.belrorix.camerakit.internal;

/**
 * The work a created stream runs for each observer, under its short name: it feeds the emitter.
 * As a {@link Publisher} (the name other callers give it) subscribe reaches the same work.
 */
public interface iv3 extends Publisher {
    void a(ft3 emitter);

    @Override
    default void subscribe(Producer emitter) {
        a(emitter);
    }
}
