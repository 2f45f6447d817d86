package com.belrorix.camerakit.internal;

/** The builder of GeoKeyMessage. */
public final class n92 extends BaseLensComponent {
    public n92() {
        super(GeoKeyMessage.e());
    }
}
