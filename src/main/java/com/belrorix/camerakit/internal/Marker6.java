package com.belrorix.camerakit.internal;

/** Marker interface of the listeners that implement it. */
public interface Marker6 {
}
