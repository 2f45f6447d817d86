package com.belrorix.camerakit.internal;

/**
 * Supplies a LensSessionContract each time provide is called.
 */
public interface ValueProvider2 {

    LensSessionContract provide();
}
