package com.belrorix.camerakit.internal;

/** A camera action that is a command to the lens core. */
public abstract class CameraCommand extends AbstractBase {
}
