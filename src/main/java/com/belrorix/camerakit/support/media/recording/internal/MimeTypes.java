package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * The mime types the recorder's encoders are made for.
 */
public final class MimeTypes {
    public static final String[] knownTypes = {MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_AUDIO_AAC};

    private MimeTypes() {
    }
}
