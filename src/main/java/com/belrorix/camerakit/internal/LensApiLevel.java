package com.belrorix.camerakit.internal;

/** Which of the lens engine's APIs a lens may use. */
public enum LensApiLevel {
    PUBLIC,
    PRIVATE,
    DEV
}
