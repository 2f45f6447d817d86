/*
 * Lists four loading policies; ENTRIES wraps the array from values(), which is taken once in the
 * static initializer.
 */
package com.belrorix.camerakit.internal;

public enum LoadingPolicy {
    PRELOAD,
    ON_DEMAND,
    REQUIRED,
    UNRECOGNIZED;

    private static final ObservableList ENTRIES;
    public static final LoadingPolicyCompanion Companion;

    
    static {
        ENTRIES = new EnumEntriesList(values());
        Companion = new LoadingPolicyCompanion();
    }

    
    LoadingPolicy() {
    }
}
