package com.belrorix.camerakit.internal;

/**
 * The body of a hub case (short name: a). The first commit holds no body for it and nothing makes
 * a hub of that kind, so it fails plainly if it is ever reached.
 */
public class m81 {
    private m81() {
    }
    public static void a(o81 owner, android.view.TextureView view, CreatedStreamEmitter emitter) {
        throw new UnsupportedOperationException("m81.a: the first commit holds no body for it");
    }
}
