package com.belrorix.camerakit.internal;

/**
 * Binds the base holder to LensDownloadEvent's default instance.
 */
public final class FeatureSchemaHolder extends BaseLensComponent {

    public FeatureSchemaHolder() {
        super(LensDownloadEvent.getDefaultInstance());
    }

}
