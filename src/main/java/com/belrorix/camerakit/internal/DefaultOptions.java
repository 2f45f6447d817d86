/*
 * Lens component whose constructor passes the default connected-lenses event message to its base.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptions extends BaseLensComponent {

    public DefaultOptions() {
        super(CameraKitConnectedLensesEvent.getDefaultInstance());
    }
}
