package com.belrorix.camerakit.internal;

/** Told the outcome of an asset upload: the asset's name and the bytes the upload answered. */
public interface AssetUploadCallback {
    void onResult(String assetName, byte[] response);
}
