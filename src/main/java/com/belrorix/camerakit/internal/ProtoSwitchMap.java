/*
 * Maps each `MessageMethod` constant's ordinal to a fixed case number from 1 to 7, for switch
 * statements over that enum. A slot holds 0 for any constant that is not assigned here.
 */
package com.belrorix.camerakit.internal;

public abstract class ProtoSwitchMap {

    /**
     * Sized from the enum at class load, so every constant present at runtime has a slot.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod =
            new int[MessageMethod.values().length];

    // Constants missing at runtime are skipped.
    static {
        // Each assignment has its own try block, so one absent constant leaves only its own slot
        // at 0. The remaining assignments still run and class initialization does not fail.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

}
