package com.belrorix.camerakit.internal;

/** The lens controller's gesture core; it knows the controller it serves. */
public final class GestureCore extends AbstractLensCore {
    public final DefaultLensController controller;

    public GestureCore(LensCoreContext context, DefaultLensController controller) {
        super(context, "GestureCore");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
