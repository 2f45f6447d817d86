package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What recorded audio frames are handed to before they are encoded.
 */
public interface FrameProcessor {
}
