/*
 * Pairs a manifest item with a lens id; two requests are equal only when both parts are equal, and
 * the hash is built from the same two parts.
 */
package com.belrorix.camerakit.internal;

/** One asset to load for the lens with lensId, as its manifest item (spec) describes it. */
public final class LensAssetRequest {
    public final AssetsManifestItem spec;
    public final LensId lensId;

    public LensAssetRequest(AssetsManifestItem spec, LensId lensId) {
        Preconditions.checkNotNullParameter(spec, "spec");
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.spec = spec;
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensAssetRequest)) {
            return false;
        }
        LensAssetRequest that = (LensAssetRequest) other;
        return spec.equals(that.spec) && lensId.equals(that.lensId);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as spec times 31 plus lensId; for example, hashes 2 and 5 give
        // 67. Overflow wraps, which hashCode allows.
        return spec.hashCode() * 31 + lensId.hashCode();
    }

    @Override
    public String toString() {
        return "LensAssetRequest(spec=" + spec + ", lensId=" + lensId + ')';
    }
}
