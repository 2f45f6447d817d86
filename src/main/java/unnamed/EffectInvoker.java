/*
 * Adapts a pinch-zoom callback to the single-method v52 interface. Calling a passes the stored
 * controller, strength and intensity, together with the argument as an LSCoreManagerWrapper, to
 * one of three static handlers on PinchGestureListener chosen by mode.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * mode selects the pinch phase: 0 begins, 1 updates, and any other value ends.
 */
public final class EffectInvoker implements com.belrorix.camerakit.internal.v52 {
    public final int mode;
    public final com.belrorix.camerakit.internal.PinchGestureListener controller;
    /**
     * strength and intensity are passed unchanged to whichever handler mode selects.
     */
    public final float strength;
    public final float intensity;

    public EffectInvoker(com.belrorix.camerakit.internal.PinchGestureListener zoomHelper, float strength, float intensity, int i) {
        this.mode = i;
        this.controller = zoomHelper;
        this.strength = strength;
        this.intensity = intensity;
    }

    @Override
    public final Object a(Object obj) {
        // The argument must be an LSCoreManagerWrapper, or the cast throws ClassCastException; the
        // handler's return value is returned as is.
        switch (mode) {
            case 0:
                return com.belrorix.camerakit.internal.PinchGestureListener.postScaleBegin$lambda$1(controller, strength, intensity, (LSCoreManagerWrapper) obj);
            case 1:
                return com.belrorix.camerakit.internal.PinchGestureListener.postScaleUpdate$lambda$0(controller, strength, intensity, (LSCoreManagerWrapper) obj);
            default:
                return com.belrorix.camerakit.internal.PinchGestureListener.postScaleEnd$lambda$2(controller, strength, intensity, (LSCoreManagerWrapper) obj);
        }
    }
}
