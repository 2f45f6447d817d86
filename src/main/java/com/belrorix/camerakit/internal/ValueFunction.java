package com.belrorix.camerakit.internal;

/** Base type of the value functions. */
public interface ValueFunction {
}
