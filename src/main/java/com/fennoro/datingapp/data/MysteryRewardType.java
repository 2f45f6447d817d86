package com.fennoro.datingapp.data;

import unnamed.h94;
import unnamed.he1;

public enum MysteryRewardType {
    DIAMONDS,
    BEANS;

    /**
     * Built once from values() in declaration order; reordering constants reorders entries.
     */
    private static final he1 $ENTRIES = h94.F(values());

    public static he1 getEntries() {
        return $ENTRIES;
    }
}
