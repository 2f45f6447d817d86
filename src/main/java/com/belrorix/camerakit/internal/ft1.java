package com.belrorix.camerakit.internal;

/**
 * The player's listener events under their short names. The first commit calls them from
 * MediaSdkAdapter's listener case but holds none of their bodies, and nothing makes a
 * MediaSdkAdapter of that kind, so each one fails plainly if it is ever reached.
 */
public final class ft1 {
    private ft1() {
    }

    public static void b(r54 listener) {
        throw new UnsupportedOperationException("ft1.b: the first commit holds no body for this listener event");
    }

    public static void a(we3 value, r54 listener) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }

    public static void a(se value, r54 listener, vy1 flags) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }
}
