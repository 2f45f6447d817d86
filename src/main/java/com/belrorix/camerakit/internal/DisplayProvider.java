package com.belrorix.camerakit.internal;

/**
 * Provides the display content is shown on; release lets go of what it holds.
 */
public interface DisplayProvider {
    void provideDisplay(DisplayCallback callback);

    void release();
}
