/*
 * Builds a diagnostic log line for audio frame compensation from the captured duration and byte
 * counts, the recorder source's bytesRecorded as read at invoke time, and the padding holder's
 * value.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.IntHolder;
import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class CompensateFrameMessage extends Lambda implements Thunk {
  public final long totalAudioDurationMs;
  public final int totalAudioBufferSize;
  public final int bytesRead;
  public final AudioRecorderSource this$0;
  /**
   * The padding holder is kept by reference, so the logged padding size is its value when the
   * message is built, not when this object was made.
   */
  public final IntHolder $paddingBuffer;

  public CompensateFrameMessage(long totalAudioDurationMs, int totalAudioBufferSize, int bytesRead, AudioRecorderSource audioRecorderSource, IntHolder paddingBuffer) {
    super(0);
    this.totalAudioDurationMs = totalAudioDurationMs;
    this.totalAudioBufferSize = totalAudioBufferSize;
    this.bytesRead = bytesRead;
    this.this$0 = audioRecorderSource;
    this.$paddingBuffer = paddingBuffer;
  }

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder("Compensate audio frame, totalAudioDurationMs: ");
    builder.append(this.totalAudioDurationMs);
    builder.append(", totalAudioBufferSize: ");
    builder.append(this.totalAudioBufferSize);
    builder.append(", bytesRead: ");
    builder.append(this.bytesRead);
    builder.append(", totalBytesSent: ");
    builder.append(this.this$0.bytesRecorded);
    builder.append(", paddingBufferSize: ");
    builder.append(this.$paddingBuffer.value);
    builder.append(", compensateCount: ");
    // compensateCount is the padding size integer-divided by 2048, so 5000 bytes of padding logs 2
    // and anything below 2048 logs 0.
    builder.append(this.$paddingBuffer.value / 2048);
    return builder.toString();
  }
}
