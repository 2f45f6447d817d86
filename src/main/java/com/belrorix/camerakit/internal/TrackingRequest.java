package com.belrorix.camerakit.internal;

/**
 * What tracking a lens asks the camera input for.
 */
public abstract class TrackingRequest {
}
