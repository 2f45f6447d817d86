package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the lens processor gives a lens launch's stream.
 */
public abstract class LaunchObservable extends EventStream {
}
