package com.belrorix.camerakit.internal;

/** The gesture core bound to the context and controller it was built with. */
public final class GestureCoreBinding extends CoreBinding {
    public GestureCoreBinding(GestureCore core, LensCoreContext context, DefaultLensController controller) {
        super(core, context, controller);
    }
}
