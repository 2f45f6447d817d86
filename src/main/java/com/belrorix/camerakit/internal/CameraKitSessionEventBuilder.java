/*
 * Hands the default CameraKitSessionEvent to BaseLensComponent as the message this builder starts
 * from.
 */
package com.belrorix.camerakit.internal;

/** The builder of CameraKitSessionEvent. */
public final class CameraKitSessionEventBuilder extends BaseLensComponent {
    public CameraKitSessionEventBuilder() {
        super(CameraKitSessionEvent.getDefaultInstance());
    }
}
