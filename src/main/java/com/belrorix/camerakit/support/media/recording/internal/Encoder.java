package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An encoder of a recording, as the signals about it name it.
 */
public interface Encoder {
}
