package com.belrorix.camerakit.internal;

/** Stands for a lens id that was null or blank. */
public final class NoLensId implements MaybeLensId {
    public static final NoLensId INSTANCE = new NoLensId();

    private NoLensId() {
    }

    @Override
    public String toString() {
        return "NoLensId";
    }
}
