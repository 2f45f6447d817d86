package com.belrorix.camerakit.internal;

/**
 * The emitter of a created single-value source ({@link Subscription3}).
 */
public interface SingleEmitter extends Subscription3 {
}
