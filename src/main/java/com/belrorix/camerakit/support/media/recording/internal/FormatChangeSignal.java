/*
 * Signal carrying a changed MediaFormat; the constructor rejects null, and toString prints the
 * format after a fixed prefix for logs.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

public final class FormatChangeSignal extends RecordingBase {

    public final MediaFormat format;

    public FormatChangeSignal(MediaFormat mediaFormat) {
        super(0);
        mediaFormat.getClass();
        this.format = mediaFormat;
    }

    @Override
    public final String toString() {
        return "AsyncSignal(FormatChange): " + this.format;
    }
}
