/*
 * Records a trace mark, then runs the given encoder-creating callable, passing its result or
 * creation exception straight through.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public abstract class CodecCreationHelper {
  public static Object createEncoder(EncoderCallable callable) throws CodecCreationException {
    Tracing.trace("MimeTools#createEncoderByCodecName");
    return callable.call();
  }
}
