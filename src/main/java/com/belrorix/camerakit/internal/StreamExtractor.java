package com.belrorix.camerakit.internal;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public interface StreamExtractor {
    int read(ExtractorInput input, PositionHolder position) throws IOException;

    void seek(long position, long timeUs);

    void init(ExtractorOutput output);

    boolean sniff(BufferedExtractorInput input) throws IOException;
}
