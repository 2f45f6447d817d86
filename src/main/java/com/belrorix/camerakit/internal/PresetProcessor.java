package com.belrorix.camerakit.internal;

/**
 * Processes the presets applied to a lens; transformers pass it along.
 */
public interface PresetProcessor {
}
