package com.belrorix.camerakit.internal;

/**
 * A signal about a lens; each kind is a subclass.
 */
public abstract class LensSignal {
}
