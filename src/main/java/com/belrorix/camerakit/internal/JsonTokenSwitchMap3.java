/*
 * Static lookup from JsonToken ordinal to a small case number, used by switches over tokens.
 */
package com.belrorix.camerakit.internal;

// Maps enum ordinals to switch case indices.
public abstract class JsonTokenSwitchMap3 {
    /**
     * Sized from JsonToken.values() at load time; tokens not listed below keep 0 and match no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$yo2 = new int[JsonToken.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class loading.
        try {
            // Case numbers run 1 to 6 in this order: BEGIN_ARRAY, BEGIN_OBJECT, STRING, NUMBER,
            // BOOLEAN, NULL.
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$yo2[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
