package com.belrorix.camerakit.internal;

/**
 * Maps each JsonTokenKind ordinal to a switch case number from 1 to 10. A constant with no mapping
 * keeps the value 0.
 */
public abstract class JsonTokenSwitchMap {
    /**
     * Sized from the enum at runtime, so lookups by ordinal stay within bounds.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$JsonTokenKind = new int[JsonTokenKind.values().length];

    static {
        // Each entry has its own try block. A constant missing at runtime then leaves only its
        // slot at 0 and does not break class initialisation.
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.END_DOCUMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.NAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.END_OBJECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonTokenKind.END_ARRAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
