/*
 * A lens component built on the default ConfigMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfig extends BaseLensComponent {
    public DefaultConfig() {
        super(ConfigMessage.getDefaultInstance());
    }
}
