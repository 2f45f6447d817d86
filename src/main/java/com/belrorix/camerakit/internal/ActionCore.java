package com.belrorix.camerakit.internal;

/** The lens controller's action core; it knows the controller it serves. */
public final class ActionCore extends AbstractLensCore {
    public final DefaultLensController controller;

    public ActionCore(LensCoreContext context, DefaultLensController controller) {
        super(context, "ActionCore");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
