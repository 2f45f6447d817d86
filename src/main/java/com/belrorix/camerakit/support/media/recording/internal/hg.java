package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recorder's small functions under their short names. The first commit calls a() from
 * MediaSdkAdapter's supplier case but holds no body for it, and nothing makes a MediaSdkAdapter of
 * that kind, so it fails plainly if it is ever reached.
 */
public abstract class hg {
    public static Object a() {
        throw new UnsupportedOperationException("hg.a: the first commit holds no body for this supplier");
    }
}
