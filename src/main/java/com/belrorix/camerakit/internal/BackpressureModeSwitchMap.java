/*
 * Maps the ordinal of each BackpressureMode constant to a fixed case number, from DROP as 1 up to
 * ERROR as 4. The table is filled once, when the class is initialized.
 */
package com.belrorix.camerakit.internal;

// Lookup table used by switch statements over BackpressureMode.
public abstract class BackpressureModeSwitchMap {
    /**
     * The array is sized by the enum's constant count at run time, and any slot not assigned below
     * stays zero.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$BackpressureMode = new int[BackpressureMode.values().length];

    static {
        // Each slot is assigned in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at zero.
        try {
            $SwitchMap$com$snap$camerakit$internal$BackpressureMode[BackpressureMode.DROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$BackpressureMode[BackpressureMode.LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$BackpressureMode[BackpressureMode.MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$BackpressureMode[BackpressureMode.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
