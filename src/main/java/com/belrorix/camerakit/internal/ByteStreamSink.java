/*
 * Sink that keeps nothing: reads land in a reused 4096-byte scratch buffer, skips only move a
 * position, and the format and sample-metadata calls are empty.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;

import unnamed.Logger2;

public final class ByteStreamSink implements s95 {

    public final byte[] buffer = new byte[4096];

    @Override
    public void a(int length, e24 data) {
        // Moves data to b plus length, so b of 10 and a length of 5 give position 15.
        int position = data.b + length;
        data.e(position);
    }

    @Override
    public int a(StreamExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        // Caps each read at 4096, so a request for 10000 reads at most 4096 and the caller has to
        // call again for the rest.
        length = Math.min(this.buffer.length, length);
        byte[] buffer = this.buffer;
        int read = ((nj0) input).read(buffer, 0, length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }

            // Unexpected end of input is logged and thrown as EOFException.
            Logger2.endOfInput();
            throw new EOFException();
        }

        return read;
    }

    @Override
    public void a(l42 format) {

    }

    @Override
    public void a(long timeUs, int flags, int size, int offset, r95 cryptoData) {

    }

}
