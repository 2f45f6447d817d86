package com.belrorix.camerakit.internal;

/** What a camera attachment builder builds. */
public interface CameraAttachment {
}
