package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

// Ordinal lookup table for switches over InputFrameRotationBehavior.
public abstract class InputRotationSwitchMap {
    /**
     * Holds 1 and 2 for the two known constants; every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$lenses$LensesComponent$Processor$InputFrameRotationBehavior;

    static {
        int[] table = new int[LensesComponent.Processor.InputFrameRotationBehavior.values().length];
        try {
            table[LensesComponent.Processor.InputFrameRotationBehavior.USE_SCREEN_ORIENTATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            table[LensesComponent.Processor.InputFrameRotationBehavior.ASSUME_PORTRAIT_ORIENTATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        // The table is filled in a local array and published to the static field only after every
        // entry is set.
        $SwitchMap$com$snap$camerakit$lenses$LensesComponent$Processor$InputFrameRotationBehavior = table;
    }
}
