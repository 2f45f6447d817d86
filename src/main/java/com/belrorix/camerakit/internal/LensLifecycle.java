package com.belrorix.camerakit.internal;

/** An event in the life of the applied lenses (applied, removed, idle ...). */
public abstract class LensLifecycle {
}
