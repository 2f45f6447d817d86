package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * The mime type a codec is looked up by, read from the format it will encode.
 */
public final class MimeSource {
    public final MediaFormat format;

    public MimeSource(MediaFormat format) {
        this.format = format;
    }

    public final String mime() {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public final boolean isVideo() {
        String mime = mime();
        return mime != null && mime.startsWith("video/");
    }
}
