/*
 * Checked exception for a failed audio track write, carrying the track's Format and whether the
 * caller may retry; the message combines the numeric error code with a fixed prefix.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Format;
import unnamed.StringConcat;

/** Thrown when writing to an audio track fails. */
public final class AudioTrackWriteException extends Exception {

  public final boolean retryable;

  public final Format audioTrackInfo;

  public AudioTrackWriteException(
      int errorCode, Format audioTrackInfo, boolean retryable) {
    super(StringConcat.join(errorCode, "AudioTrack write failed: "));
    this.retryable = retryable;
    this.audioTrackInfo = audioTrackInfo;
  }
}
