/*
 * The codec call that failed, put in front of a wrapped codec error's message.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum CodecOperation {
    CODEC_GET_INPUT_BUFFER,
    CODEC_GET_OUTPUT_BUFFER,
    CODEC_OTHER_OPERATIONS
}
