/*
 * Deferred constructor for an AudioRecord that captures sample rate, channel configuration,
 * encoding and buffer size, and builds a new recorder each time it is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioRecord;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class AudioRecordFactory extends Lambda implements Thunk {
  public final int sampleRate;
  public final int audioFormat;
  public final int bufferSize;
  /**
   * The audio source is the same for every instance and is not a constructor argument.
   */
  public final int audioSource = 5;
  public final int channelConfig;

  /**
   * Arguments follow AudioRecord's own order after its first parameter; the fixed source is put in
   * front at invoke.
   */
  public AudioRecordFactory(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
    super(0);
    this.sampleRate = sampleRate;
    this.channelConfig = channelConfig;
    this.audioFormat = audioFormat;
    this.bufferSize = bufferSize;
  }

  @Override
  public final Object invoke() {
    return new AudioRecord(this.audioSource, this.sampleRate, this.channelConfig, this.audioFormat, this.bufferSize);
  }
}
