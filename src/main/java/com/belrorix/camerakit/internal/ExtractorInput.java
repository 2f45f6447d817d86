package com.belrorix.camerakit.internal;

import androidx.media3.common.DataReader;

/**
 * The media player's extractor input: the bytes of a media stream, read in order from its data
 * source (BufferedExtractorInput).
 */
public interface ExtractorInput extends DataReader {
}
