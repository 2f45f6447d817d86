package com.belrorix.camerakit.internal;

/**
 * The analytics listener events the hubs' listener cases name. The first commit holds no body for
 * them and nothing makes a hub of those kinds, so each fails plainly if it is ever reached.
 */
public final class x3 {
    private x3() {
    }

    public static void a(z3 listener, vy1 flags) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for it");
    }
}
