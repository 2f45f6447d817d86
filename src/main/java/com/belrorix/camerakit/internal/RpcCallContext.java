package com.belrorix.camerakit.internal;

/**
 * What a remote call's logging needs: where its log records go and the clock that stamps them.
 */
public final class RpcCallContext {
    public final Reporter reporter;
    public final LensClock clock;

    public RpcCallContext(Reporter reporter, LensClock clock) {
        this.reporter = reporter;
        this.clock = clock;
    }
}
