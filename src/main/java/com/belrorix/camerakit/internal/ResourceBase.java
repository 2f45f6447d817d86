package com.belrorix.camerakit.internal;

/** Base type of the resource markers. */
public interface ResourceBase {
}
