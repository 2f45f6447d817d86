package com.belrorix.camerakit.internal;

/** The lens controller's sensor core; it needs only the lens core's context. */
public final class SensorCore extends AbstractLensCore {
    public SensorCore(LensCoreContext context) {
        super(context, "SensorCore");
    }
}
