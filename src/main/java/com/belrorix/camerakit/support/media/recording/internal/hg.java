package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recorder's ({@link RecordingContext}'s) small functions under their short names. The first
 * commit calls them from MediaSdkAdapter's and CompositeDelegate's supplier cases and from
 * RecordingTask but holds no body for them, and nothing makes a hub of those kinds or a
 * RecordingTask, so each fails plainly if it is ever reached.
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

    public static void e(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.e: the first commit holds no body for this recorder step");
    }

    public static void g(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.g: the first commit holds no body for this recorder step");
    }

    public static void h(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.h: the first commit holds no body for this recorder step");
    }

    public static void i(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.i: the first commit holds no body for this recorder step");
    }

    public static void j(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.j: the first commit holds no body for this recorder step");
    }

    public static void k(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.k: the first commit holds no body for this recorder step");
    }

    public static void l(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.l: the first commit holds no body for this recorder step");
    }

    public static void m(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.m: the first commit holds no body for this recorder step");
    }

    public static void n(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.n: the first commit holds no body for this recorder step");
    }

    public static void o(RecordingContext recorder) {
        throw new UnsupportedOperationException("hg.o: the first commit holds no body for this recorder step");
    }
}
