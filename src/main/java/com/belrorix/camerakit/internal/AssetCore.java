package com.belrorix.camerakit.internal;

/** The lens controller's asset core; it knows the controller it serves. */
public final class AssetCore extends AbstractLensCore {
    public final DefaultLensController controller;

    public AssetCore(LensCoreContext context, DefaultLensController controller) {
        super(context, "AssetCore");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
