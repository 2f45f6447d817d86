package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class s05 {
    public static void a(if5 owner, s05 target, SingleEmitter emitter) {
        throw new UnsupportedOperationException("s05.a: the first commit holds no body for it");
    }
}
