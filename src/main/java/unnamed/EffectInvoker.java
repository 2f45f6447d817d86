package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * mode selects which sn4 method is called: 0 calls b, 1 calls a, and any other value calls c.
 */
public final class EffectInvoker implements com.belrorix.camerakit.internal.v52 {
    public final int mode;
    public final com.belrorix.camerakit.internal.sn4 controller;
    public final float strength;
    public final float intensity;

    public EffectInvoker(com.belrorix.camerakit.internal.sn4 zoomHelper, float strength, float intensity, int i) {
        this.mode = i;
        this.controller = zoomHelper;
        this.strength = strength;
        this.intensity = intensity;
    }

    @Override
    public final Object a(Object obj) {
        switch (mode) {
            case 0:
                // The argument must be an LSCoreManagerWrapper, or the cast throws
                // ClassCastException.
                return com.belrorix.camerakit.internal.sn4.b(controller, strength, intensity, (LSCoreManagerWrapper) obj);
            case 1:
                return com.belrorix.camerakit.internal.sn4.a(controller, strength, intensity, (LSCoreManagerWrapper) obj);
            default:
                return com.belrorix.camerakit.internal.sn4.c(controller, strength, intensity, (LSCoreManagerWrapper) obj);
        }
    }
}
