package com.belrorix.camerakit.internal;

/**
 * Makes the extractors ({@link StreamExtractor}s) a media file is tried with, a new set on each
 * call. Implementations return a StreamExtractor[].
 */
public interface StreamExtractorsFactory {
    Object[] a();
}
