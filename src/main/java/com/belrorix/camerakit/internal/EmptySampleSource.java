/*
 * Sample stream that reports itself ready at all times, skips zero samples and never throws; each
 * read sets the buffer's flags to 4 and returns -4 without touching the format holder.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.FormatHolder;

public final class EmptySampleSource implements SampleStream {
    @Override
    public final int skipData(long j) {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderBuffer decoderBuffer, int i) {
        decoderBuffer.flags = 4;
        return -4;
    }
}
