package com.belrorix.camerakit.internal;

/**
 * Called for each observer of a created stream with the emitter that feeds it.
 */
public interface Publisher {
    void subscribe(Producer emitter);
}
