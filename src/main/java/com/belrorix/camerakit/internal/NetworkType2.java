/*
 * Four network-state constants; a static block wraps values() in an EnumEntriesList stored in a
 * private field.
 */
package com.belrorix.camerakit.internal;

public enum NetworkType2 {
    WWAN,
    WIFI,
    UNAVAILABLE,
    UNRECOGNIZED;

    private static final /* synthetic */ ObservableList $ENTRIES;

    static {
        NetworkType2[] $values = values();
        $ENTRIES = new EnumEntriesList($values);
    }
}
