package com.belrorix.camerakit.internal;

/** Base of the lifecycle holders: what a lens asks of the device's location. */
public abstract class AbstractLifecycleHolder extends LocationMode {
}
