package com.belrorix.camerakit.internal;

/**
 * Marks the emitter of a single-value source ({@link DisposableReference}); its users call nothing
 * through this type.
 */
public interface Marker3 {
}
