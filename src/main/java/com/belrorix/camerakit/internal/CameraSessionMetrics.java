package com.belrorix.camerakit.internal;

/** The metrics a camera session and its audio reader report to. */
public interface CameraSessionMetrics {
}
