/*
 * Holds parallel per-sample arrays and finds the first flagged sample at or after a time. The
 * constructor requires offsets, sizes and flags to match the length of timestamps. It ORs
 * 0x20000000 into the last entry of the caller's flags array.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

import unnamed.ThrowHelper;

public final class SampleTable {
    public final ErrorLogger track;
    public final long[] offsets;
    public final int[] sizes;
    public final int sampleCount;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int length;

    public SampleTable(ErrorLogger track, long[] offsets, int[] sizes, int sampleCount,
                       long[] timestamps, int[] flags, long durationUs) {
        // A length mismatch stops construction; the throw ensures this even if fail returns.
        if (sizes.length != timestamps.length) {
            ThrowHelper.fail();
            throw null;
        }
        if (offsets.length != timestamps.length) {
            ThrowHelper.fail();
            throw null;
        }
        if (flags.length != timestamps.length) {
            ThrowHelper.fail();
            throw null;
        }
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.sampleCount = sampleCount;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        if (flags.length > 0) {
            flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
        }
    }

    /**
     * timestamps must be sorted ascending for binarySearch. With timestamps [0,10,10,20] and bit 1
     * set only at indexes 0 and 3: time 10 starts at index 2 and returns 3, time 15 starts at
     * insertion point 3 and returns 3, and time 25 starts at 4 and returns -1.
     */
    public final int findSyncSampleIndex(long timeUs) {
        long[] timestamps = this.timestamps;
        int apiLevel = PlatformUtil.SDK_INT;
        // Last index holding timeUs, or the insertion point when timeUs is absent.
        int targetIndex = Arrays.binarySearch(timestamps, timeUs);
        if (targetIndex >= 0) {
            while (targetIndex + 1 < timestamps.length && timestamps[targetIndex + 1] == timeUs) {
                targetIndex++;
            }
        } else {
            targetIndex = ~targetIndex;
        }
        for (int i = targetIndex; i < this.timestamps.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
