/*
 * Builder for MarkerSettings that starts from the message MarkerSettings.e() returns.
 */
package com.belrorix.camerakit.internal;

/** The builder of MarkerSettings. */
public final class MarkerSettingsBuilder extends BaseLensComponent {
    public MarkerSettingsBuilder() {
        super(MarkerSettings.e());
    }
}
