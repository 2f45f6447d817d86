package com.belrorix.camerakit.internal;

/**
 * The emitter of a created stream ({@link Producer}) under the name its users give it.
 */
public interface StreamEmitter extends Producer {
}
