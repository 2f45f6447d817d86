package com.belrorix.camerakit.internal;

/**
 * A value that a lens's extras hand out by its exact class (SingleValue), such as
 * CameraKitLensExtras.
 */
public interface Injectable {
}
