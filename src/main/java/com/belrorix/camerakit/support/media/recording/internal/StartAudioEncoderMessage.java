/*
 * Builds a log line saying whether the captured audio component's encoder has already started,
 * reading encoderStarted when invoked rather than when the message object was created.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class StartAudioEncoderMessage extends Lambda implements Thunk {
  public final AsyncRecordingAudioComponent this$0;

  public StartAudioEncoderMessage(AsyncRecordingAudioComponent asyncRecordingAudioComponent) {
    super(0);
    this.this$0 = asyncRecordingAudioComponent;
  }

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder("Start audio encoder only, isAudioEncoderStarted: ");
    builder.append(this.this$0.encoderStarted);
    return builder.toString();
  }
}
