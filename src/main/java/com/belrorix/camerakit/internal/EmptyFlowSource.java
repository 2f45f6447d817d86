/*
 * Shared FlowSource whose observe always returns the single stream held in gt3.a.
 */
package com.belrorix.camerakit.internal;

public final class EmptyFlowSource implements FlowSource {
    public static final EmptyFlowSource INSTANCE = new EmptyFlowSource();

    @Override
    public final AbstractStream observe() {
        return gt3.a;
    }
}
