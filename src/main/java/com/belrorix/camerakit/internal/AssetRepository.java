package com.belrorix.camerakit.internal;

/** Where lens content and assets are fetched from; each load is a stream of its result. */
public interface AssetRepository {
    /** Loads the lens content the payload points at. */
    Completable loadProfile(ProfilePayload payload);

    /** Loads one asset of a lens. */
    Completable loadAsset(LensAssetRequest request);
}
