/*
 * Reads per-sample sizes one at a time from a box's buffer, where each size is 8, 16 or, for any
 * other width value, 4 bits wide.
 */
package com.belrorix.camerakit.internal;

public final class SampleSizeReader implements SampleSizeBox {

    public final ScratchBuffer buffer;
    public final int sampleSize;

    public final int sampleCount;

    public SampleSizeReader(LeafBox box){
        buffer = box.data;
        // Moves to byte 12 of the box data, then reads the width, keeping its low 8 bits, followed
        // by the sample count.
        buffer.setPosition(12);
        sampleSize = buffer.readUnsignedIntToInt() & 0xff;
        sampleCount = buffer.readUnsignedIntToInt();
    }

    @Override
    public final int getSampleCount() {
		return this.sampleCount;
	}

    @Override
    public final int readNextSampleSize() {
		if (sampleSize == 8) {
			return buffer.readUnsignedByte();
		} else if (sampleSize == 16){
			return buffer.readUnsignedShort();
		} else {
			// 4-bit sizes: two samples share one byte, high nibble first
			if (bitsRead++ %2 ==0) {
				return ((currentNibble = buffer.readUnsignedByte()) & 0xF0) >> 4;
			} else { return currentNibble & 0x0F; }
		
		}   
	}

    public int bitsRead;

    public int currentNibble;

    @Override
    public final int getFixedSampleSize() {
		return -1;
	}
    


}
