package com.belrorix.camerakit.internal;

/** The clock the camera use case is given. */
public interface ClockSource {
}
