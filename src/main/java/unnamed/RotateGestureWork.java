package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/** Hands one rotate gesture (its phase, angle and normalized position) to the lens core manager. */
public final class RotateGestureWork implements com.belrorix.camerakit.internal.v52 {
    public final float angle;
    public final int phase;
    public final float[] position;

    public RotateGestureWork(float angle, int phase, float[] position) {
        this.angle = angle;
        this.phase = phase;
        this.position = position;
    }

    @Override
    public final Object a(Object coreManager) {
        return com.belrorix.camerakit.internal.RotateGestureHandler.processRotate(phase, angle, position, (LSCoreManagerWrapper) coreManager);
    }
}
