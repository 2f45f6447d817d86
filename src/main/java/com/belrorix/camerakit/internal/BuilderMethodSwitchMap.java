/*
 * Holds a lookup table that turns each MessageMethod constant's ordinal into a fixed case number
 * from 1 to 7. The table is filled once, when the class initializes, so a switch on a table entry
 * keeps the same case numbers even if the enum's constants are reordered.
 */
package com.belrorix.camerakit.internal;

public abstract class BuilderMethodSwitchMap {
    /**
     * The array is sized by values().length, so every ordinal is a valid index. Any slot that is
     * never assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing at run time,
        // NoSuchFieldError leaves only that slot at 0, and the other slots are still filled.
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
