package com.belrorix.camerakit.internal;

/** The lens controller's network core; it needs only the lens core's context. */
public final class NetworkCore extends AbstractLensCore {
    public NetworkCore(LensCoreContext context) {
        super(context, "NetworkCore");
    }
}
