package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class mc2 {
    private mc2() {
    }
    public static void a(nc2 owner, de4 target, d02 event) {
        throw new UnsupportedOperationException("mc2.a: the first commit holds no body for it");
    }
}
