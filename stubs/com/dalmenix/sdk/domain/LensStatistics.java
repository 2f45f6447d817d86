// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// one applied lens's statistics, its metrics packed by the engine.
package com.dalmenix.sdk.domain;

public final class LensStatistics {
    public final String lensId;
    public final byte[] nativeMetrics;

    public LensStatistics(String lensId, byte[] nativeMetrics) {
        this.lensId = lensId;
        this.nativeMetrics = nativeMetrics;
    }
}
