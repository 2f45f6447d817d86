package com.belrorix.camerakit.internal;

/** A camera action that reports an event (rather than asking for a lens state or a command). */
public abstract class CameraEvent extends AbstractBase {
}
