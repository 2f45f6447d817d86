/*
 * Two constants, UNKNOWN and AUDIO_RECORDER, that classify an error.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum ErrorKind {
    UNKNOWN,
    AUDIO_RECORDER
}
