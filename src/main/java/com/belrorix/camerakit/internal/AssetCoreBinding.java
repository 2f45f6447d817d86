package com.belrorix.camerakit.internal;

/** The asset core bound to the context and controller it was built with. */
public final class AssetCoreBinding extends CoreBinding {
    public AssetCoreBinding(AssetCore core, LensCoreContext context, DefaultLensController controller) {
        super(core, context, controller);
    }
}
