/*
 * Interface for a stream of media samples, covering a readiness check, reading into a decoder
 * buffer with flags, skipping to a time, and surfacing errors.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.FormatHolder;

public interface SampleStream {
    void maybeThrowError();

    boolean isReady();

    int readData(FormatHolder formatHolder, DecoderBuffer decoderInputBuffer, int readFlags);

    int skipData(long timeUs);
}
