package com.belrorix.camerakit.internal;

/** Base type of the type markers. */
public interface TypeMarkerBase {
}
