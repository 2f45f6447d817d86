/*
 * Lookup table from each MessageMethod ordinal to a case number, filled once in the static
 * initializer. NEW_MUTABLE_INSTANCE maps to 1 and so on through SET_MEMOIZED_IS_INITIALIZED, which
 * maps to 7; ordinals not listed stay 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageMethodSwitchMap6 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod;

    static {
        // Sized from the enum's values at run time, so every ordinal has a slot even if the enum
        // has more than the seven constants mapped here.
        int[] iArr = new int[MessageMethod.values().length];
        $SwitchMap$com$snap$camerakit$internal$MessageMethod = iArr;
        // Each assignment is guarded separately: if a constant is missing at run time,
        // NoSuchFieldError is swallowed, that entry stays 0 and the remaining entries are still
        // filled.
        try {
            iArr[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
