package com.belrorix.camerakit.internal;

/** The states of a preview, each one instance (see PreviewState). */
public abstract class Provider3Base {
}
