package com.belrorix.camerakit.internal;

/** The builder of LensGroupMessage. */
public final class na2 extends BaseLensComponent {
    public na2() {
        super(LensGroupMessage.e());
    }
}
