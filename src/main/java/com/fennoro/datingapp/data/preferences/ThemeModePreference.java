/*
 * Holds the three theme choices (light, dark and follow-system) and exposes them through an
 * entries list built once from values().
 */
package com.fennoro.datingapp.data.preferences;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThemeModePreference {
    LIGHT,
    DARK,
    SYSTEM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
