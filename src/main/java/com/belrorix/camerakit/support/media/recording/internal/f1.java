package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recorder steps RecordingRunnable's cases name, each given the recorder and a scheduler name. The
 * first commit holds no body for them and nothing makes a RecordingRunnable, so each fails plainly if
 * it is ever reached.
 */
public abstract class f1 {
    public static void a(f1 recorder, String scheduler) {
        throw new UnsupportedOperationException("f1.a: the first commit holds no body for it");
    }

    public static void b(f1 recorder, String scheduler) {
        throw new UnsupportedOperationException("f1.b: the first commit holds no body for it");
    }
}
