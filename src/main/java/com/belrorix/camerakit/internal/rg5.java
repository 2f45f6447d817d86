package com.belrorix.camerakit.internal;

/**
 * A mapping CompositeDelegate's qr1 case names. The first commit holds no body for it and nothing makes a CompositeDelegate of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class rg5 {
    private rg5() {
    }

    public static pr1 a(pr1 target, wb4 input) {
        throw new UnsupportedOperationException("rg5.a: the first commit holds no body for it");
    }
}
