/*
 * Passes the default CameraSessionConfig instance to BaseLensComponent and adds nothing.
 */
package com.belrorix.camerakit.internal;

public final class ConfigSchemaHolder extends BaseLensComponent {

    public ConfigSchemaHolder() {
        super(CameraSessionConfig.getDefaultInstance());
    }

}
