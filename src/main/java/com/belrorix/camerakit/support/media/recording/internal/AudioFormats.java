package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

public final class AudioFormats {
    private AudioFormats() {
    }

    /**
     * An audio format an encoder can be made from: an audio mime type, a sample rate and a channel
     * count.
     */
    public static boolean isValid(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        return mime != null && mime.startsWith("audio/") && format.containsKey(MediaFormat.KEY_SAMPLE_RATE) && format.containsKey(MediaFormat.KEY_CHANNEL_COUNT);
    }
}
