package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recorder's small functions under their short names. The first commit calls them from
 * MediaSdkAdapter's and CompositeDelegate's supplier cases but holds no body for them, and nothing
 * makes a hub of those kinds, so each fails plainly if it is ever reached.
 */
public abstract class hg {
    /**
     * A supplier made from another (CompositeDelegate's supplier case); the first commit holds no
     * body for it either.
     */
    public static Object a(Object supplier) {
        throw new UnsupportedOperationException("hg.a: the first commit holds no body for this supplier");
    }

    public static Object a() {
        throw new UnsupportedOperationException("hg.a: the first commit holds no body for this supplier");
    }
}
