package com.belrorix.camerakit.internal;

/** The lens has no content to load, so its assets were not loaded. */
public final class AssetsSkipped {
    public static final AssetsSkipped INSTANCE = new AssetsSkipped();

    private AssetsSkipped() {
    }

    @Override
    public String toString() {
        return "AssetsSkipped";
    }
}
