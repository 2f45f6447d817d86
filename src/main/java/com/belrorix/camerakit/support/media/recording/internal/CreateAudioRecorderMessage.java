package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

/**
 * A shared, stateless log message written before the audio recorder is created.
 */
public final class CreateAudioRecorderMessage extends Lambda implements Thunk {
  public static final CreateAudioRecorderMessage INSTANCE = new CreateAudioRecorderMessage();

  public CreateAudioRecorderMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "create audio recorder";
  }
}
