package com.belrorix.camerakit.internal;

/** What the camera preview is: the camera it comes from, the size of its input and of the preview. */
public abstract class PreviewConfigBase {

    public abstract CameraPosition getCameraFacing();

    public abstract PreviewSize getInputSize();

    public abstract PreviewSize getPreviewSize();
}
