/*
 * Builds two lookup tables once, when the class loads, that turn an enum constant's ordinal into a
 * small case number. Keyboard types Number, Phone, Text and Url become 1 to 4. Actions Done, Go,
 * Next, Return, Search and Send become 1 to 6. Any constant not listed keeps slot 0.
 */
package com.belrorix.camerakit.internal;

public abstract class TextInputSwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$zp2;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$im4;

    static {
        // The table is sized by the enum's current constant count, so every ordinal indexes in
        // range. Each store is wrapped separately, so a NoSuchFieldError for one constant leaves
        // only its slot at 0 and the remaining slots still fill.
        int[] inputTypes = new int[KeyboardType2.values().length];
        try {
            inputTypes[KeyboardType2.Number.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[KeyboardType2.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[KeyboardType2.Text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[KeyboardType2.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$zp2 = inputTypes;
        // Actions use the same scheme: Search maps to 5 whatever its ordinal is.
        int[] actionTypes = new int[ImeAction.values().length];
        try {
            actionTypes[ImeAction.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ImeAction.Go.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ImeAction.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ImeAction.Return.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ImeAction.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ImeAction.Send.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$im4 = actionTypes;
    }
}
