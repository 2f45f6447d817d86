/*
 * Builds a log line for stopping a recording in sync mode, ending with the label of the recorder's
 * config as read when invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import unnamed.ObjectUtils;
import kotlin.jvm.internal.Lambda;

public final class StopSyncRecordingMessage extends Lambda implements Thunk {
  public final AudioRecorder this$0;

  public StopSyncRecordingMessage(AudioRecorder audioRecorder) {
    super(0);
    this.this$0 = audioRecorder;
  }

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder("stop recording in sync mode, should stop codec firstly: ");
    RecorderConfig recorderConfig = this.this$0.config;
    if (recorderConfig != null) {
      builder.append(recorderConfig.label);
      return builder.toString();
    }
    // If config has not been set yet, throwUninitializedProperty reports the missing config
    // property instead of a message being returned.
    ObjectUtils.throwUninitializedProperty("config");
    throw null;
  }
}
