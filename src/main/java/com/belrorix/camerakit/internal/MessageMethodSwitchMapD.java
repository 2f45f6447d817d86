/*
 * Static map from each MessageMethod ordinal to a case number between 1 and 7, for switch
 * statements over message methods.
 */
package com.belrorix.camerakit.internal;

// Maps enum ordinals to switch case indices.
public abstract class MessageMethodSwitchMapD {
    /**
     * Length comes from MessageMethod.values() at class load; entries not set below remain 0,
     * which no case uses.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Independent try blocks mean a constant missing at run time leaves only its own entry at
        // 0. Values: NEW_MUTABLE_INSTANCE 1, NEW_BUILDER 2, BUILD_MESSAGE_INFO 3,
        // GET_DEFAULT_INSTANCE 4, GET_PARSER 5, GET_MEMOIZED_IS_INITIALIZED 6,
        // SET_MEMOIZED_IS_INITIALIZED 7.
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
