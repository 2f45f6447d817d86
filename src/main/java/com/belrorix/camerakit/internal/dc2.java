package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class dc2 {
    private dc2() {
    }
    public static void a(ic2 owner, m13 target, d02 event) {
        throw new UnsupportedOperationException("dc2.a: the first commit holds no body for it");
    }
}
