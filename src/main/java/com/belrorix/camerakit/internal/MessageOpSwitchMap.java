/*
 * Maps the ordinal of each listed MessageMethod constant to a case number from 1 to 7 in a table
 * filled once when the class loads, so a switch over those constants can use small fixed integers.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageOpSwitchMap {
    /**
     * The length follows the MessageMethod constant count when this class loads, and any slot that
     * is not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Every assignment is wrapped separately, so a constant missing from MessageMethod at run
        // time raises NoSuchFieldError only for its own slot and the remaining slots are still
        // filled.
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
