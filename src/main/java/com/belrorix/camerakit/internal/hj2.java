package com.belrorix.camerakit.internal;

/**
 * The ID3 frame choice MediaSdkAdapter's {@link Id3FramePredicate} case names. The first commit holds no body for
 * it and nothing makes a MediaSdkAdapter of that kind, so it fails plainly if it is ever reached.
 */
public final class hj2 {
    private hj2() {
    }

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        throw new UnsupportedOperationException("hj2.b: the first commit holds no body for this frame choice");
    }
}
