/*
 * A builder seeded with GeoDataMessage's default instance through BaseLensComponent.
 */
package com.belrorix.camerakit.internal;

/** The builder of GeoDataMessage. */
public final class GeoDataBuilder extends BaseLensComponent {
    public GeoDataBuilder() {
        super(GeoDataMessage.defaultInstance());
    }
}
