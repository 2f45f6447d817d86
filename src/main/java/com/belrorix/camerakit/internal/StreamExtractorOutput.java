package com.belrorix.camerakit.internal;

/**
 * Where an extractor ({@link StreamExtractor}) puts the tracks and seek map it finds: the
 * player's extractor output, which media3's {@link androidx.media3.extractor.ExtractorOutput}
 * describes.
 */
public interface StreamExtractorOutput extends androidx.media3.extractor.ExtractorOutput {
}
