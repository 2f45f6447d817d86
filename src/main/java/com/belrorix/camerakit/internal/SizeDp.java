package com.belrorix.camerakit.internal;

/**
 * Gives the stream of download priorities.
 */
public interface SizeDp {
    AbstractStream downloadPriority();
}
