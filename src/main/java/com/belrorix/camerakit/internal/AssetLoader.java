package com.belrorix.camerakit.internal;

/** Loads what a lens needs before it is applied; the result is a stream of how the load went. */
public interface AssetLoader {
    Object load(Object lens);
}
