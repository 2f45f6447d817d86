package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created completable with the emitter that feeds it (short name:
 * a).
 */
public interface CompletableOnSubscribe {
    void a(CompletableEmitter emitter);
}
