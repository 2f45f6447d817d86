package com.belrorix.camerakit.support.media.recording.internal;

/**
 * {@link EncoderCallable} under its short name.
 */
public interface b5 extends EncoderCallable {
}
