package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created stream with the emitter that feeds it (short name: a).
 */
public interface iv3 {
    void a(ft3 emitter);
}
