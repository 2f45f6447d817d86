package com.belrorix.camerakit.internal;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/**
 * A {@link StreamExtractor} that parses with one of media3's extractors. A sniff reads the start of
 * the stream through the buffered input, from its current position.
 */
public abstract class ExtractorAdapter implements StreamExtractor {
    public final Extractor extractor;

    protected ExtractorAdapter(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public int read(StreamExtractorInput input, SeekPositionHolder position) throws IOException {
        PositionHolder holder = new PositionHolder();
        int result = extractor.read(input, holder);
        if (result == Extractor.RESULT_SEEK) {
            position.position = holder.position;
        }
        return result;
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void init(StreamExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public boolean sniff(BufferedExtractorInput input) throws IOException {
        return extractor.sniff(new DefaultExtractorInput(input, input.position, input.length));
    }
}
