package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * The format one stream of a recording is encoded to.
 */
public final class StreamFormat {
    public final MediaFormat format;

    public StreamFormat(MediaFormat format) {
        this.format = format;
    }
}
