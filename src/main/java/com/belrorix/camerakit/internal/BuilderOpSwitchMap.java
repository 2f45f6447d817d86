package com.belrorix.camerakit.internal;

/**
 * Maps each c82 ordinal to a switch case number from 1 to 7, leaving any unlisted ordinal at 0.
 */
public abstract class BuilderOpSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$c82 = new int[c82.values().length];

    static {
        // Each assignment has its own guard, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$c82[c82.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
