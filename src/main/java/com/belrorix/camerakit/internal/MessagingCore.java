package com.belrorix.camerakit.internal;

/** The lens controller's messaging core; it knows the controller it serves. */
public final class MessagingCore extends AbstractLensCore {
    public final DefaultLensController controller;

    public MessagingCore(LensCoreContext context, DefaultLensController controller) {
        super(context, "MessagingCore");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
