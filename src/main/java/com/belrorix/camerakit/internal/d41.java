package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class d41 {
    public static Object a(d41 owner, java.util.concurrent.atomic.AtomicBoolean flag, yy1 value) {
        throw new UnsupportedOperationException("d41.a: the first commit holds no body for it");
    }
}
