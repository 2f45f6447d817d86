package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Makes the holder a warm-up keeps its recorder in.
 */
public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static RecorderHolder create() throws RecorderCreationException {
        return new RecorderHolder();
    }
}
