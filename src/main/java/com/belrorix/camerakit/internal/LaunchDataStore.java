package com.belrorix.camerakit.internal;

/**
 * Where the lens processor keeps the launch data of the lenses it applies and warms up, for the
 * lens core to launch them with ({@link InMemoryLaunchDataStore} keeps it by lens id).
 */
public interface LaunchDataStore {
}
