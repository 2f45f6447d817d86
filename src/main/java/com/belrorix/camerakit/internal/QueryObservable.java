package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name the lens processor gives a lens query's stream.
 */
public abstract class QueryObservable extends LaunchObservable {
}
