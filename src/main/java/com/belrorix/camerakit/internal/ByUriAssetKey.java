/*
 * Value key that names an asset by lens id, asset URI and encryption algorithm, so two keys are
 * equal only when all three fields are equal.
 */
package com.belrorix.camerakit.internal;

public final class ByUriAssetKey extends AbstractGroupBase {
    public final LensId assetId;
    public final AssetUri assetUri;
    public final EncryptionAlgorithm encryptionAlgorithm;

    public ByUriAssetKey(LensId lensId, AssetUri assetUri, EncryptionAlgorithm encryptionAlgorithm) {
        this.assetId = lensId;
        this.assetUri = assetUri;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByUriAssetKey)) {
            return false;
        }
        ByUriAssetKey byUriAssetKey = (ByUriAssetKey) obj;
        // All three fields must match, and each is compared with its own equals; a null field in
        // this key would throw here.
        if (!this.assetId.equals(byUriAssetKey.assetId) || !this.assetUri.equals(byUriAssetKey.assetUri) || !this.encryptionAlgorithm.equals(byUriAssetKey.encryptionAlgorithm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, mixes in the URI value through HashMixer with
        // multiplier 31, then adds the algorithm's hash.
        return this.encryptionAlgorithm.hashCode() + HashMixer.mix(this.assetUri.value, this.assetId.value.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ByUri(assetId=" + this.assetId + ", assetUri=" + this.assetUri + ", encryptionAlgorithm=" + this.encryptionAlgorithm + ")";
    }
}
