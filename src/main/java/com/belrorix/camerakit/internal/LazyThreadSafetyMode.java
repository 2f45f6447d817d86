/*
 * Three modes for lazy initialization, with their entries also held as a list built from values().
 */
package com.belrorix.camerakit.internal;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final ObservableList $ENTRIES = new EnumEntriesList(values());
}
