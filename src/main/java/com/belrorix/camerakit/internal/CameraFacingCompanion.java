package com.belrorix.camerakit.internal;

/** The companion of {@link CameraFacing3}. */
public final class CameraFacingCompanion {
}
