package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The kind of input an audio source records.
 */
public interface SourceType {
}
