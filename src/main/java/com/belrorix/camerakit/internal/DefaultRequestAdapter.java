/*
 * A lens component built on the default LensRequestMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestAdapter extends BaseLensComponent {
    public DefaultRequestAdapter() {
        super(LensRequestMessage.defaultInstance());
    }
}
