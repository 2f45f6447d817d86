package com.belrorix.camerakit.internal;

/** The builder of o92. */
public final class n92 extends BaseLensComponent {
    public n92() {
        super(o92.e());
    }
}
