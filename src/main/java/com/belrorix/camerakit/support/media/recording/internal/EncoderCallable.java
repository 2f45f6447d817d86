/*
 * A single call that returns the new codec as Object or throws CodecCreationException.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Creates a codec.
 */
public interface EncoderCallable {
    Object call() throws CodecCreationException;
}
