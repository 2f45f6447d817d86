package com.belrorix.camerakit.internal;

/**
 * A load that finished with its content loaded.
 */
public final class LoadedResult extends LoadResult {
    public LoadedResult(long latency) {
        super(latency);
    }

    @Override
    public String toString() {
        return "Loaded(latency=" + latency + ')';
    }
}
