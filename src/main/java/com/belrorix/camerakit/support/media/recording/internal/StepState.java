/*
 * The three states a setup step can take; the enum holds no logic.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum StepState {
    WAITING,
    PENDING,
    FINISHED
}
