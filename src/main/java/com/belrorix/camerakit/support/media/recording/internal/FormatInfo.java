package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * The format a codec wrapper was configured with.
 */
public final class FormatInfo {
    public final MediaFormat format;

    public FormatInfo(MediaFormat format) {
        this.format = format;
    }
}
