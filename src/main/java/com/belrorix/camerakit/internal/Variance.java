/*
 * Three variance kinds, with a list of their entries built once.
 */
package com.belrorix.camerakit.internal;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final ObservableList $ENTRIES = new EnumEntriesList(values());

}
