package com.belrorix.camerakit.internal;

/** The messaging core bound to the context and controller it was built with. */
public final class MessagingCoreBinding extends CoreBinding {
    public MessagingCoreBinding(MessagingCore core, LensCoreContext context, DefaultLensController controller) {
        super(core, context, controller);
    }
}
