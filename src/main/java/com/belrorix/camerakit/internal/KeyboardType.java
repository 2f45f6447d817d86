/*
 * Names four keyboard kinds, each carrying a string value equal to its own name. The constants are
 * also wrapped in an EnumEntriesList for list-style lookup.
 */
package com.belrorix.camerakit.internal;

public enum KeyboardType {
    Text("Text"),

    Number("Number"),

    Phone("Phone"),

    Url("Url");

    private final String value;

    public String getValue() {
        return value;
    }

    KeyboardType(String value) {
        this.value = value;
    }

    private static final ObservableList entries = new EnumEntriesList((Enum[]) values());

    public static final PlaceholderClass Companion = new PlaceholderClass();
}
