/*
 * Lens component built on CameraInitResult's default instance, with nothing else set.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCameraKitEventMessage extends BaseLensComponent {
    public EmptyCameraKitEventMessage() {
        super(CameraInitResult.getDefaultInstance());
    }
}
