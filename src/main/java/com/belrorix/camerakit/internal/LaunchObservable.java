package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name the lens processor gives a lens launch's stream.
 */
public abstract class LaunchObservable extends EventStream {
}
