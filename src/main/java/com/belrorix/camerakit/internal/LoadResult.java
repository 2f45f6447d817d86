package com.belrorix.camerakit.internal;

/**
 * How a load ended, and how long it took in milliseconds.
 */
public abstract class LoadResult {
    public final long latency;

    public LoadResult(long latency) {
        this.latency = latency;
    }
}
