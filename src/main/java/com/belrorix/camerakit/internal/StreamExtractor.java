/*
 * Extractor contract: sniff probes buffered input, init receives the output, read consumes input
 * with a seek holder, and seek repositions.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface StreamExtractor {
    int read(StreamExtractorInput input, SeekPositionHolder position) throws IOException;

    void seek(long position, long timeUs);

    void init(StreamExtractorOutput output);

    boolean sniff(BufferedExtractorInput input) throws IOException;
}
