/*
 * Reads variable-length integers whose first byte's leading zero bits count how many more bytes
 * follow; the marker bit is cleared and the following bytes are appended big-endian, while
 * bytesRead accumulates the bytes consumed.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class EbmlVarIntReader {
    public final ScratchBuffer scratch = new ScratchBuffer(8);
    public int bytesRead;

    public final long readVarInt(BufferedExtractorInput input) throws IOException {
        byte[] buffer = this.scratch.data;
        input.readFully(buffer, 0, 1, false);
        int index = 0;
        long value = this.scratch.data[0] & 0xFF;
        // A zero first byte would need more than eight bytes, so it returns Long.MIN_VALUE and
        // leaves bytesRead unchanged.
        if (value == 0) {
            return Long.MIN_VALUE;
        } else {
            // The position of the first set bit gives the number of extra bytes.
            int mask = 128;
            int length;
            // For example, a first byte of 0x41 stops at mask 0x40 with length 1, leaving 0x01; a
            // next byte of 0x23 then gives 0x123.
            for (length = 0; (value & mask) == 0; mask >>= 1) {
                ++length;
            }

            value &= ~mask;
            input.readFully(this.scratch.data, 1, length, false);
            while (index < length) {
                ++index;
                value = value << 8 | this.scratch.data[index] & 255;
            }

            this.bytesRead += length + 1;
            return value;
        }
    }
}
