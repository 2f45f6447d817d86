package com.belrorix.camerakit.internal;

// Ordinal lookup table for switches over c82.
public abstract class InputMethodSwitchMap {
    /**
     * Indexed by c82 ordinal and sized from values() at class init, so every loaded ordinal fits.
     * Mapped entries hold 1 to 7; any other entry stays 0 and falls to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        try {
            // Each entry has its own try, so one missing constant still leaves the others mapped.
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
    }
}
