/*
 * A subtype of CodecCallback that declares no methods of its own.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface EncoderCodecCallback extends CodecCallback {
}
