package com.belrorix.camerakit.internal;

/** A stream ({@link AbstractStream}) under the name the camera use case gives its scanned actions. */
public abstract class ScanOperation extends PriorityUpdates {
}
