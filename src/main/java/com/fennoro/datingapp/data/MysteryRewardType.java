/*
 * Two mystery reward kinds, DIAMONDS and BEANS, returned by getEntries in declaration order.
 */
package com.fennoro.datingapp.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MysteryRewardType {
    DIAMONDS,
    BEANS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
