package com.belrorix.camerakit.internal;

// Ordinal lookup table used by switches over JsonToken.
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$JsonToken = new int[JsonToken.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonToken[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
