/*
 * Component whose base is built from LensEvent's default instance rather than from data supplied
 * by a caller.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessage extends BaseLensComponent {
    public DefaultMessage() {
        super(LensEvent.getDefaultInstance());
    }
}
