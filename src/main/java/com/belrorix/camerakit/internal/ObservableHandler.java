/*
 * Lens component constructed from the PrivacySettings default instance, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class ObservableHandler extends BaseLensComponent{

    public ObservableHandler() {
        super(PrivacySettings.getDefaultInstance());
    }
}
