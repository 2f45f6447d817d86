package com.belrorix.camerakit.internal;

/**
 * The extractor a progressive media source reads through when it tries a fixed set of extractors
 * (the player's bundled extractors adapter): it keeps the maker of that set, and each load takes a
 * new set from it ({@link nv1#a()}).
 */
public final class ExtractorSourceFactory implements qk {
    public final nv1 extractorsFactory;

    public ExtractorSourceFactory(nv1 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
