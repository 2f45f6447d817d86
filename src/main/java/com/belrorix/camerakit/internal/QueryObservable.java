package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the lens processor gives a lens query's stream.
 */
public abstract class QueryObservable extends LaunchObservable {
}
