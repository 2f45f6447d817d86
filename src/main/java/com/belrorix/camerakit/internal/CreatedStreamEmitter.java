package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream under its short name.
 */
public interface CreatedStreamEmitter extends Disposable {
}
