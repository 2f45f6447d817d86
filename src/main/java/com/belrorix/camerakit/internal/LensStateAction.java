package com.belrorix.camerakit.internal;

/** A camera action that asks for a lens state: a lens applied ({@link WithLensState}) or idle. */
public abstract class LensStateAction extends AbstractBase {
}
