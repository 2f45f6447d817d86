package com.belrorix.camerakit.internal;

import androidx.media3.container.ParsableNalUnitBitArray;

/**
 * Reads the bits of a NAL unit between offset and limit, skipping its emulation prevention bytes
 * (the reading is Media3's ParsableNalUnitBitArray).
 */
public final class NalBitReader {
    private final ParsableNalUnitBitArray bits;

    public NalBitReader(byte[] data, int offset, int limit) {
        this.bits = new ParsableNalUnitBitArray(data, offset, limit);
    }

    public void skipBit() {
        bits.skipBit();
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public int readUnsignedExpGolomb() {
        return bits.readUnsignedExpGolombCodedInt();
    }

    public int readSignedExpGolomb() {
        return bits.readSignedExpGolombCodedInt();
    }
}
