package com.belrorix.camerakit.internal;

/** The builder of oa2. */
public final class na2 extends BaseLensComponent {
    public na2() {
        super(oa2.e());
    }
}
