/*
 * BaseLensComponent built around the default ServerEventsBatch instance; it adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsService extends BaseLensComponent {
    public DefaultSettingsService() {
        super(ServerEventsBatch.getDefaultInstance());
    }
}
