package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** Provides the stream of the camera's properties. */
public interface CameraPropertiesSource extends Provider {
}
