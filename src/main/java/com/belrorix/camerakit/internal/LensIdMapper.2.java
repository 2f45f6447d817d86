package com.belrorix.camerakit.internal;

public final class LensIdMapper implements f62 {
    public static final LensIdMapper INSTANCE = new LensIdMapper();

    @Override
    public final Object apply_2(Object lens) {
        // The input must be an ApiClient; anything else throws ClassCastException.
        return ((ApiClient) lens).id;
    }
}
