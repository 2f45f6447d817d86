package com.belrorix.camerakit.internal;

/** The lens controller's content core; it knows the controller it serves. */
public final class ContentCore extends AbstractLensCore {
    public final DefaultLensController controller;

    public ContentCore(LensCoreContext context, DefaultLensController controller) {
        super(context, "ContentCore");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
