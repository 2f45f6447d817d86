package com.belrorix.camerakit.internal;

/** Base of the companion objects. */
public abstract class AbstractCompanion {
}
