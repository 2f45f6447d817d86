package com.belrorix.camerakit.internal;

/**
 * The kind a model falls under when nothing is to be done with it; the no-op model is its one
 * instance.
 */
public abstract class DisposableKind {
}
