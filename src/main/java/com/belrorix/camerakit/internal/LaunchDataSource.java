package com.belrorix.camerakit.internal;

/** Gives the launch data of a lens, as the bytes the lens engine takes. */
public interface LaunchDataSource {
    CallableSource loadLaunchData(LensId lensId);
}
