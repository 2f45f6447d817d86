package com.belrorix.camerakit.internal;

/**
 * The lens engine's geo data request under its short name (ap0.a), as CallbackAdapter's geo data
 * listener names it. The first commit holds no body for it and nothing makes that listener, so it
 * fails plainly if it is ever reached.
 */
public final class ap0 {
    private ap0() {
    }

    public static void a(ap0 target) {
        throw new UnsupportedOperationException("ap0.a: the first commit holds no body for it");
    }
}
