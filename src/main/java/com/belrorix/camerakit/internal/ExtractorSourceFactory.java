package com.belrorix.camerakit.internal;

/**
 * The extractor a progressive media source reads through when it tries a fixed set of extractors
 * (the player's bundled extractors adapter): it keeps the maker of that set, and each load takes a
 * new set from it ({@link StreamExtractorsFactory#a()}).
 */
public final class ExtractorSourceFactory implements qk {
    public final StreamExtractorsFactory extractorsFactory;

    public ExtractorSourceFactory(StreamExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
