package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What coordinating the audio and video streams decides for a frame.
 */
public interface CoordinateAction {
}
