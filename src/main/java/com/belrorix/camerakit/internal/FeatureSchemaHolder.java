package com.belrorix.camerakit.internal;

/**
 * Binds the base holder to LensDownloadEvent's default instance.
 */
public final class FeatureSchemaHolder extends a82 {

    public FeatureSchemaHolder() {
        super(LensDownloadEvent.getDefaultInstance());
    }

}
