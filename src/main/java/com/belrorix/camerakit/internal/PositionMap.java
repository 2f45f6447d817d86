package com.belrorix.camerakit.internal;

/** A seek map that also maps a byte position back to its time and knows where the data ends. */
public interface PositionMap extends ProviderContract {
    long getTimeUs(long position);

    long getDataEndPosition();
}
