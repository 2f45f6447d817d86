package com.belrorix.camerakit.internal;

/** Base of the lifecycle holders. */
public abstract class AbstractLifecycleHolder {
}
