/*
 * Mutable processor settings held in plain public fields with no synchronization. Input frame
 * rotation defaults to USE_SCREEN_ORIENTATION, and using device orientation for face detection
 * defaults to false.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ProcessorConfiguration implements LensesComponent.Processor.Configuration {
    public boolean useDeviceOrientationForFaceDetection;
    public LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = LensesComponent.Processor.InputFrameRotationBehavior.USE_SCREEN_ORIENTATION;

    @Override
    public final LensesComponent.Processor.InputFrameRotationBehavior getInputFrameRotationBehavior() {
        return this.inputFrameRotationBehavior;
    }

    @Override
    public final boolean getUseDeviceOrientationForFaceDetection() {
        return this.useDeviceOrientationForFaceDetection;
    }

    @Override
    public final void setInputFrameRotationBehavior(LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior) {
        // The setter rejects null, though the public field itself can still be assigned directly.
        Preconditions.checkNotNullParameter(inputFrameRotationBehavior, "<set-?>");
        this.inputFrameRotationBehavior = inputFrameRotationBehavior;
    }

    @Override
    public final void setUseDeviceOrientationForFaceDetection(boolean z) {
        this.useDeviceOrientationForFaceDetection = z;
    }
}
