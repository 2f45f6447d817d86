/*
 * A builder seeded with GeoKeyMessage's default instance through BaseLensComponent.
 */
package com.belrorix.camerakit.internal;

/** The builder of GeoKeyMessage. */
public final class GeoKeyMessageBuilder extends BaseLensComponent {
    public GeoKeyMessageBuilder() {
        super(GeoKeyMessage.e());
    }
}
