package com.belrorix.camerakit.internal;

/** The action core bound to the context and controller it was built with. */
public final class ActionCoreBinding extends CoreBinding {
    public ActionCoreBinding(ActionCore core, LensCoreContext context, DefaultLensController controller) {
        super(core, context, controller);
    }
}
