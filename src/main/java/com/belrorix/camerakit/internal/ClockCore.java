package com.belrorix.camerakit.internal;

/** The lens controller's clock core; it needs only the lens core's context. */
public final class ClockCore extends AbstractLensCore {
    public ClockCore(LensCoreContext context) {
        super(context, "ClockCore");
    }
}
