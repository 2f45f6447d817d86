/*
 * Seek map for audio stored in equal-size blocks between two byte offsets, each block holding
 * framesPerChunk frames. Duration and seek points come from converting block indices to
 * microseconds through the frame rate.
 */
package com.belrorix.camerakit.internal;

public final class FixedChunkSeekMap implements ProviderContract {
    public final AudioFormatHeader format;
    public final int framesPerChunk;
    public final long startOffset;
    public final long chunkCount;
    public final long durationUs;

    public FixedChunkSeekMap(AudioFormatHeader format, int framesPerChunk, long startOffset, long endOffset) {
        this.format = format;
        this.framesPerChunk = framesPerChunk;
        this.startOffset = startOffset;
        // Integer division drops any partial trailing block.
        this.chunkCount = (endOffset - startOffset) / format.blockSize;
        this.durationUs = Util2.scaleLargeTimestamp(this.chunkCount * framesPerChunk, 1000000L, format.frameRate);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SnapshotHolder getSeekPoints(long timeUs) {
        // Converts the target time to a block index, rounding down. Example: 44,100 Hz, 1,024
        // frames per block, 1,000,000 µs gives 44,100,000,000 / 1,024,000,000 = 43.
        long chunkIndex = (format.frameRate * timeUs) / (1_000_000L * framesPerChunk);
        int sdkInt = Util2.SDK_INT;
        // Clamps the index into 0 .. chunkCount - 1 so the offset stays inside the data.
        chunkIndex = Math.max(0L, Math.min(chunkIndex, chunkCount - 1));
        long offset = startOffset + chunkIndex * (long) format.blockSize;
        long timeUs2 = Util2.scaleLargeTimestamp((long) (framesPerChunk * chunkIndex), 1000000L, format.frameRate);
        TimePosition seekPoint = new TimePosition(timeUs2, offset);
        // When the block found starts before the target and is not the last one, the next block is
        // returned as the second point, bracketing the target. Otherwise both points are the same.
        if (timeUs2 < timeUs && chunkIndex != (chunkCount - 1)) {
            chunkIndex = (chunkIndex + 1);
            offset = startOffset + chunkIndex * (long) format.blockSize;
            timeUs2 = Util2.scaleLargeTimestamp((long) (framesPerChunk * chunkIndex), 1000000L, format.frameRate);
            return new SnapshotHolder(seekPoint, new TimePosition(timeUs2, offset));
        }
        return new SnapshotHolder(seekPoint, seekPoint);
    }
}
