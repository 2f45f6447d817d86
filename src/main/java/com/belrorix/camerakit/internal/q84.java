package com.belrorix.camerakit.internal;

/**
 * The extractor a progressive media source reads through, as CompositeDelegate's ProgressiveMediaExtractorFactory case makes it
 * from an extractor set. The first commit holds no body for it (the player it belongs to is not in
 * the first commit), so it fails plainly if it is ever reached.
 */
public final class q84 {
    private q84() {
    }

    public static qk a(StreamExtractorsFactory extractors) {
        throw new UnsupportedOperationException("q84.a: the first commit holds no body for it");
    }
}
