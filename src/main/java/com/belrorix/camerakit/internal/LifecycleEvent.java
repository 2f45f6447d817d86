package com.belrorix.camerakit.internal;

/** Base of the lifecycle events of a lens session. */
public abstract class LifecycleEvent {
}
