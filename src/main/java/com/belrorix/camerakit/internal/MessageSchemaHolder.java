/*
 * Passes the default CameraKitEventMessage instance to BaseLensComponent and adds nothing.
 */
package com.belrorix.camerakit.internal;

public final class MessageSchemaHolder extends BaseLensComponent {

    public MessageSchemaHolder() {
        super(CameraKitEventMessage.getDefaultInstance());
    }

}
