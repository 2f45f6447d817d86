package com.belrorix.camerakit.internal;

/** The lens controller's storage core; it needs only the lens core's context. */
public final class StorageCore extends AbstractLensCore {
    public StorageCore(LensCoreContext context) {
        super(context, "StorageCore");
    }
}
