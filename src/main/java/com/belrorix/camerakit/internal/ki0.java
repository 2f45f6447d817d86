package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class ki0 {
    public static void a(ki0 owner, bf5 target, mb3 value) {
        throw new UnsupportedOperationException("ki0.a: the first commit holds no body for it");
    }
}
