/*
 * Three enum constants for an early-setup choice, with no data or behaviour.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum EarlySetupMode {
    NOT_EARLY_SETUP,
    EARLY_SETUP_CODEC,
    EARLY_SETUP_AND_START
}
