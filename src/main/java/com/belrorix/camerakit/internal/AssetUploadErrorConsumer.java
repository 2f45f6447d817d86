/*
 * Handles an upload failure for one named asset: accept must get a non-null Throwable, which is
 * logged under the tag DefaultRemoteAssetsProcessor, and the callback then receives the asset name
 * with an empty byte array.
 */
package com.belrorix.camerakit.internal;

public final class AssetUploadErrorConsumer implements ResultConsumer {

    public final String assetName;
    public final AssetUploadCallback uploadListener;

    public AssetUploadErrorConsumer(String assetName, AssetUploadCallback callback) {
        this.assetName = assetName;
        this.uploadListener = callback;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        NullChecks.checkParameterNotNull(throwable, "throwable");
        Logger3.INSTANCE.error("DefaultRemoteAssetsProcessor", throwable, "Failed to upload asset ".concat(this.assetName));
        this.uploadListener.onResult(this.assetName, new byte[0]);
    }
}
