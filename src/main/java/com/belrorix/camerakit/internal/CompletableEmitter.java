package com.belrorix.camerakit.internal;

/**
 * The emitter of a created completable, as the hubs' completable cases name it. It has no
 * members; its users take it as a {@link ResultCallback2}.
 */
public interface CompletableEmitter {
}
