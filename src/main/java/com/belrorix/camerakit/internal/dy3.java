package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class dy3 {
    public static void a(dy3 owner, Object value, CompletableEmitter emitter) {
        throw new UnsupportedOperationException("dy3.a: the first commit holds no body for it");
    }
}
