/*
 * Lists the app's selectable languages, each pairing a display label, mostly written in that
 * language's own script, with a short code such as "en" that getCode returns.
 */
package com.fennoro.datingapp.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AppLanguage {
    ENGLISH("English", "en"),
    HINDI("हिन्दी", "hi"),
    GUJARATI("ગુજરાતી", "gu"),
    KONKANI("Konkani", "kok"),
    SPANISH("Español", "es"),
    FRENCH("Français", "fr");

    /**
     * Built once from values() at class load, so getEntries returns the same list each time, in
     * declaration order with ENGLISH first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String code;

    AppLanguage(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getCode() {
        return code;
    }
}
