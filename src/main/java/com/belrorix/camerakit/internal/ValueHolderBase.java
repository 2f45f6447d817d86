package com.belrorix.camerakit.internal;

/** Base of the value holders. */
public abstract class ValueHolderBase {
}
