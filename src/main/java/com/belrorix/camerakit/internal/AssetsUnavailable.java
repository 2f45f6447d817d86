package com.belrorix.camerakit.internal;

/** Nothing can load the lens content, so the lens's assets are unavailable. */
public final class AssetsUnavailable {
    public static final AssetsUnavailable INSTANCE = new AssetsUnavailable();

    private AssetsUnavailable() {
    }

    @Override
    public String toString() {
        return "AssetsUnavailable";
    }
}
