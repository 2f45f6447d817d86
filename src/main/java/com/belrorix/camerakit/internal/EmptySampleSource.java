package com.belrorix.camerakit.internal;

public final class EmptySampleSource implements SampleStream {
    @Override
    public final int skipTo(long j) {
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
