package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream under the name its users give it.
 */
public interface EmitterHandle extends CreatedStreamEmitter {
}
