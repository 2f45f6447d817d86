package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What a codec is used for, as told to the codec's status.
 */
public enum CodecUsage {
    RECORDING,
    TRANSCODING,
    PLAYING,
    THUMBNAIL_GENERATION,
    UNKNOWN
}
