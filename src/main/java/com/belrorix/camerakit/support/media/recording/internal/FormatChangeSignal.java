package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * Carries a changed output format; a null format fails at construction.
 */
public final class FormatChangeSignal extends RecordingBase {

    public final MediaFormat format;

    public FormatChangeSignal(MediaFormat mediaFormat) {
        mediaFormat.getClass();
        super(0);
        this.format = mediaFormat;
    }

    @Override
    public final String toString() {
        return "AsyncSignal(FormatChange): " + this.format;
    }
}
