/*
 * Feeds bytes incrementally into a 128-bit Murmur3-style state kept in h1 and h2, consumed as
 * 16-byte little-endian blocks. putBytes stages input in buffer, and processBuffer flips it, mixes
 * every whole block and compacts the leftover to the front for later calls. length counts only
 * bytes already mixed as whole blocks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3Hasher128 {
    public long h1;
    public long h2;
    public final ByteBuffer buffer;
    public final int bufferSize = 16;
    public final int chunkSize = 16;
    public int length;

    public Murmur3Hasher128() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(23);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.buffer = byteBuffer.order(byteOrder);
    }

    public final void processBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.chunkSize) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    // Mixes one 16-byte block into the running hash state.
    public final void processBlock(ByteBuffer block) {
        long k1 = block.getLong();
        long k2 = block.getLong();
        long j = this.h1;
        this.h1 = (Long.rotateLeft(k1 * (-8663945395140668459L), 31) * 5545529020109919103L) ^ j;
        long l4 = Long.rotateLeft(this.h1, 27);
        this.h1 = ((l4 + this.h2) * 5L) + 1390208809L;
        long j3 = this.h2;
        this.h2 = (Long.rotateLeft(k2 * 5545529020109919103L, 33) * (-8663945395140668459L)) ^ j3;
        this.h2 = ((Long.rotateLeft(this.h2, 31) + this.h1) * 5L) + 944331445L;
        // Bytes still waiting in buffer are not counted here.
        this.length += 16;
    }

    public final Murmur3Hasher128 putBytes(byte[] input) {
        int size = input.length;
        int i = 0;
        ByteBuffer input2 = ByteBuffer.wrap(input, 0, size).order(ByteOrder.LITTLE_ENDIAN);
        int remaining = input2.remaining();
        ByteBuffer byteBuffer = this.buffer;
        // Small input is only staged; blocks are mixed once fewer than 8 bytes of buffer capacity
        // remain.
        if (remaining <= byteBuffer.remaining()) {
            byteBuffer.put(input2);
            if (byteBuffer.remaining() < 8) {
                processBuffer();
            }
            return this;
        }
        // Larger input first tops the buffer up to 16 bytes, then mixes whole blocks straight from
        // the input and stages the rest: with 5 bytes buffered and 40 arriving, 11 complete one
        // block, two more are mixed, and 13 are staged.
        int bytesToFill = this.bufferSize - byteBuffer.position();
        for (; i < bytesToFill; i++) {
            byteBuffer.put(input2.get());
        }
        processBuffer();
        while (input2.remaining() >= this.chunkSize) {
            processBlock(input2);
        }
        byteBuffer.put(input2);
        return this;
    }
}
