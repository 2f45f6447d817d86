package com.belrorix.camerakit.internal;

import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * One of the extractors the camera kit tries a lens's audio file with ({@link
 * BufferedAudioTrackFactory#createRenderers()}): MP4 (and M4A) streams, parsed by media3's
 * Mp4Extractor.
 */
public final class VideoRenderer extends ExtractorAdapter {
    public VideoRenderer() {
        super(new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED));
    }
}
