/*
 * Four keyboard input kinds; entries exposes values() as a list.
 */
package com.belrorix.camerakit.internal;

public enum KeyboardType2 {
    Text,
    Number,
    Phone,
    Url;

    private static final ObservableList entries = new EnumEntriesList(values());
}
