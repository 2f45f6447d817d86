package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream.
 */
public interface CreatedStreamEmitter extends Disposable {
}
