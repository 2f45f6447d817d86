package com.belrorix.camerakit.internal;

/**
 * The input an extractor ({@link StreamExtractor}) reads a media stream from:
 * the player's extractor input, which media3's {@link androidx.media3.extractor.ExtractorInput}
 * describes.
 */
public interface StreamExtractorInput extends androidx.media3.extractor.ExtractorInput {
}
