package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class g3 {
    private g3() {
    }
    public static void a(i3 owner, android.view.View view, CompletableEmitter emitter) {
        throw new UnsupportedOperationException("g3.a: the first commit holds no body for it");
    }
}
