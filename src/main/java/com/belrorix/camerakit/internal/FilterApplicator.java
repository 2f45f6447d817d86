package com.belrorix.camerakit.internal;

/** Applies a lens layer's filter; LayerFilterApplicatorHolder keeps one by its key. */
public interface FilterApplicator {
}
