/*
 * Maps each RecordingMode ordinal to a switch case number: PREVIEW 1, VIDEO_RECORDING 2,
 * PHOTO_CAPTURE 3.
 */
package com.belrorix.camerakit.internal;

public abstract class RecordingModeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$RecordingMode;

    static {
        int[] ordinals = new int[RecordingMode.values().length];
        try {
            // A constant missing at runtime raises NoSuchFieldError, which is swallowed, leaving
            // its slot and any unlisted ordinals at 0.
            ordinals[RecordingMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecordingMode.VIDEO_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RecordingMode.PHOTO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$RecordingMode = ordinals;
    }
}
