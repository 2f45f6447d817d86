package com.belrorix.camerakit.internal;

/**
 * The mapping MediaSdkAdapter's apply_2 case names. The first commit holds no body for it and
 * nothing makes a MediaSdkAdapter of that kind, so it fails plainly if it is ever reached.
 */
public final class fm3 {
    private fm3() {
    }

    public static Object a(n95 value) {
        throw new UnsupportedOperationException("fm3.a: the first commit holds no body for this mapping");
    }
}
