package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What a media session does with its codecs.
 */
public enum SessionType {
    RECORD,
    TRANSCODE,
    PLAYBACK,
    THUMBNAIL
}
