package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created completable with the emitter that feeds it (short name:
 * a).
 */
public interface g30 {
    void a(CompletableEmitter emitter);
}
