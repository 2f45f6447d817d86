package com.belrorix.camerakit.internal;

/**
 * A source run with an emitter of its own for each subscription ({@link EmitterSource}), under
 * the name its users give it.
 */
public interface Subscribable extends EmitterSource {
}
