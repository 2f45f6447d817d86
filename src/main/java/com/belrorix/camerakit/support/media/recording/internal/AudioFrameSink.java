package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Told of each audio frame once it is in the encoder.
 */
public interface AudioFrameSink {
}
