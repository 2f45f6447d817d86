package com.belrorix.camerakit.internal;

/** The content core bound to the context and controller it was built with. */
public final class ContentCoreBinding extends CoreBinding {
    public ContentCoreBinding(ContentCore core, LensCoreContext context, DefaultLensController controller) {
        super(core, context, controller);
    }
}
