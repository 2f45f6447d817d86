/*
 * The four network reachability states, plus an entries list built once from values().
 */
package com.belrorix.camerakit.internal;

public enum NetworkType {

    UNKNOWN,
    MOBILE,
    WIFI,
    UNREACHABLE;

    private static final ObservableList $ENTRIES = new EnumEntriesList(values());

    NetworkType() {}
}
