package com.belrorix.camerakit.internal;

/** The lens controller's hint core; it needs only the lens core's context. */
public final class HintCore extends AbstractLensCore {
    public HintCore(LensCoreContext context) {
        super(context, "HintCore");
    }
}
