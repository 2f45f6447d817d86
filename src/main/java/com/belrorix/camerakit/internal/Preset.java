package com.belrorix.camerakit.internal;

/** Base of the presets. */
public abstract class Preset {
}
