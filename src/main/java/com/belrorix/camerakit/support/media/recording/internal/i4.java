package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A recorder step CompositeDelegate's run case 9 names. The first commit holds no body for it and
 * nothing makes a CompositeDelegate of that kind, so it fails plainly if it is ever reached.
 */
public class i4 {
    public static void a(i4 target) {
        throw new UnsupportedOperationException("i4.a: the first commit holds no body for it");
    }
}
