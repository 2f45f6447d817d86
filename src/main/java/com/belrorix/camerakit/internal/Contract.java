package com.belrorix.camerakit.internal;

/** Marker interface of the contracts that implement it; it adds no members of its own. */
public interface Contract {
}
