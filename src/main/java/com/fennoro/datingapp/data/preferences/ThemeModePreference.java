package com.fennoro.datingapp.data.preferences;

import unnamed.UiHelpers;
import unnamed.he1;

public enum ThemeModePreference {
    LIGHT,
    DARK,
    SYSTEM;

    /**
     * Built once from values(), so getEntries returns the same object and follows declaration
     * order.
     */
    private static final he1 $ENTRIES = UiHelpers.enumEntries(values());

    public static he1 getEntries() {
        return $ENTRIES;
    }
}
