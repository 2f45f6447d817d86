package com.belrorix.camerakit.internal;

import androidx.media3.extractor.mp3.Mp3Extractor;

/**
 * One of the extractors the camera kit tries a lens's audio file with ({@link
 * BufferedAudioTrackFactory#createRenderers()}): MP3 streams, parsed by media3's Mp3Extractor.
 */
public final class AudioRenderer extends ExtractorAdapter {
    public AudioRenderer() {
        super(new Mp3Extractor());
    }
}
