package com.belrorix.camerakit.internal;

/**
 * The byte position an extractor ({@link StreamExtractor}) asks its caller to seek the input to, when
 * its read returns the seek result (media3's PositionHolder).
 */
public final class SeekPositionHolder {
    public long position;
}
