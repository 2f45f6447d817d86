package com.belrorix.camerakit.internal;

import androidx.media3.extractor.wav.WavExtractor;

/**
 * One of the extractors the camera kit tries a lens's audio file with ({@link
 * BufferedAudioTrackFactory#createRenderers()}): WAV streams, parsed by media3's WavExtractor.
 */
public final class TextRenderer extends ExtractorAdapter {
    public TextRenderer() {
        super(new WavExtractor());
    }
}
