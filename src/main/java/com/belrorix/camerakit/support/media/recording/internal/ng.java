package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The suppliers ThrowingDispatcher's get cases name. The first commit holds no body for them and
 * nothing makes a ThrowingDispatcher of those kinds, so each fails plainly if it is ever reached.
 */
public final class ng {
    private ng() {
    }

    public static Object a() {
        throw new UnsupportedOperationException("ng.a: the first commit holds no body for it");
    }

    public static Object b() {
        throw new UnsupportedOperationException("ng.b: the first commit holds no body for it");
    }
}
