/*
 * Builds the error text, on request, for a value whose class does not match a config key's
 * expected type.
 */
package com.belrorix.camerakit.internal;

public final class TypeMismatchMessage implements ValueProvider5 {
    public final Class type;
    public final ConfigKey key;

    public TypeMismatchMessage(Class<?> type, ConfigKey key) {
        super();
        this.type = type;
        this.key = key;
    }


    @Override
    public final Object getValue2() {
        return message();
    }

    public final String message() {
        // Class.toString adds a kind prefix, so the text reads like: [class java.lang.String] does
        // not fit expected key type: [...].
        return "[" + this.type + "] does not fit expected key type: [" + this.key.valueType().type + "]";
    }
}
