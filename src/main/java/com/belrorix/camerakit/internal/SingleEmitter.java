package com.belrorix.camerakit.internal;

/**
 * The emitter of a created single-value source ({@link Subscription3}) under its short name.
 */
public interface SingleEmitter extends Subscription3 {
}
