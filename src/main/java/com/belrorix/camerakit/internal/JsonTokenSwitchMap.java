/*
 * Holds two tables indexed by ordinal that translate JsonToken constants into small case numbers
 * for switch statements. Each table has one slot per constant and is filled in a static block. A
 * slot that is never assigned stays 0, which matches no case.
 */
package com.belrorix.camerakit.internal;

// Ordinal lookup table used by switches over JsonToken.
public abstract class JsonTokenSwitchMap {
    /**
     * The first table numbers only the tokens that start a value: BEGIN_ARRAY 1, BEGIN_OBJECT 2,
     * STRING 3, NUMBER 4, BOOLEAN 5 and NULL 6.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$JsonToken = new int[JsonToken.values().length];

    static {
        // Each lookup sits in its own try block. A constant missing from the runtime enum then
        // raises NoSuchFieldError only for its own entry, and the remaining entries still fill in.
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

    /**
     * The second table uses a different order and covers ten tokens, including END_DOCUMENT, NAME
     * and the end markers. Like the first table, it is indexed by JsonToken ordinals.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$JsonTokenKind = new int[JsonToken.values().length];

    static {
        try {
            // For example, NUMBER maps to 1 here but to 4 in the first table, so each switch must
            // read the table it was built against.
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.BEGIN_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.END_DOCUMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.NAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.END_OBJECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$JsonTokenKind[JsonToken.END_ARRAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
