package com.belrorix.camerakit.internal;

public enum NetworkType {

    UNKNOWN,
    MOBILE,
    WIFI,
    UNREACHABLE;

    private static final xp1 $ENTRIES = new yp1(values());

    NetworkType() {}
}
