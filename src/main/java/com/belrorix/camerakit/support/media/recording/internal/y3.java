package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A recorder check CompositeDelegate's y4 case names. The first commit holds no body for it and
 * nothing makes a CompositeDelegate of that kind, so it fails plainly if it is ever reached.
 */
public class y3 {
    public static boolean d(y3 target) {
        throw new UnsupportedOperationException("y3.d: the first commit holds no body for it");
    }
}
