package com.belrorix.camerakit.internal;

/** The builder of LensList. */
public final class LensListBuilder extends BaseLensComponent {
    public LensListBuilder() {
        super(LensList.getDefaultInstance());
    }
}
