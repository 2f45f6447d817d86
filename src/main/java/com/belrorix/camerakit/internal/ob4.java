package com.belrorix.camerakit.internal;

/**
 * Marks a readable buffer whose bytes can be handed over instead of copied.
 */
public interface ob4 {
}
