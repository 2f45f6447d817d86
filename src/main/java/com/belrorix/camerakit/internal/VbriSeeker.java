/*
 * Seek map built from parallel arrays: timesUs[i] and positions[i] form one seek point, and both
 * lookups use the index that Util2.binarySearchFloor finds. It always reports itself as seekable.
 */
package com.belrorix.camerakit.internal;

public final class VbriSeeker implements PositionMap {

    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataEndPosition;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SnapshotHolder getSeekPoints(long timeUs) {
        int index = Util2.binarySearchFloor(timesUs, timeUs, true);
        long pointTimeUs = timesUs[index];
        TimePosition seekPoint = new TimePosition(pointTimeUs, positions[index]);
        // A second, later point is added only when the found time is before the target and is not
        // the last entry. With times {0, 1000, 2000} and index 1 for 1500, the pair is (1000,
        // positions[1]) and (2000, positions[2]). An exact hit or the final entry returns the same
        // point twice.
        if (pointTimeUs < timeUs && index != timesUs.length - 1) {
            TimePosition nextSeekPoint =
                    new TimePosition(timesUs[index + 1], positions[index + 1]);
            return new SnapshotHolder(seekPoint, nextSeekPoint);
        }
        return new SnapshotHolder(seekPoint, seekPoint);
    }

    @Override
    public final long getTimeUs(long position) {
        // Looks up by byte position and returns the time at the same index.
        int index = Util2.binarySearchFloor(positions, position, true);
        return timesUs[index];
    }

    @Override
    public final long getDataEndPosition() {
      return dataEndPosition;
    }
}
