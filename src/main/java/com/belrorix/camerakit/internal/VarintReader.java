/*
 * Reads one variable-length integer from an ExtractorInput, where the highest set bit of the first
 * byte gives the total length, 1 to 8 bytes, which fits the 8-byte buffer. state and varintLength
 * keep the first byte's result across calls, so if reading the remaining bytes throws, a retry
 * skips straight to them.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

import unnamed.Logger2;

public final class VarintReader {

    public final byte[] buffer;
    public int state;
    public int varintLength;

    public VarintReader() {
        this.buffer = new byte[8];
    }

    public final long readVarint(ExtractorInput extractorInput, boolean eof, boolean removeMask, int maxLength) throws IOException {
        if (state == 0) {
            // With eof allowed, input that ends before the first byte returns -1 instead of
            // throwing.
            if (!extractorInput.readFully(buffer, 0, 1, eof)) {
                return -1;
            }
            int length = -1;
            int firstByte = buffer[0] & 0xff;
            for (int i = 0; i < VARINT_MASKS.length; i++) {
                if ((firstByte & VARINT_MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            varintLength = length;
            if (length == -1) {
                // A zero first byte matches no mask; if Logger2.fail returns, the result is 0.
                Logger2.fail("No valid varint length mask found");
                return 0;
            }
            state = 1;
        }
        // Returns -2 and resets state when the length exceeds maxLength, leaving the remaining
        // bytes unread.
        if (varintLength > maxLength) {
            state = 0;
            return -2;
        }
        if (varintLength != 1) {
            // Passing false makes end of input here raise an exception instead of returning, so a
            // truncated varint is never decoded.
            extractorInput.readFully(buffer, 1, varintLength - 1, false);
        }
        state = 0;
        return decodeVarint(buffer, varintLength, removeMask);
    }

    public static final long[] VARINT_MASKS = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    /**
     * Example: bytes 0x42 0x86 have length 2, since 0x40 is the first matching mask; with
     * removeMask the marker bit is cleared, giving (0x02 << 8) | 0x86 = 646, and without it the
     * result is 0x4286 = 17030.
     */
    public static long decodeVarint(byte[] bytes, int length, boolean removeMask) {
        long varint = bytes[0] & 0xFF;
        if (removeMask) {
            varint &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            varint = (varint << 8) | (bytes[i] & 0xFF);
        }
        return varint;
    }
}
