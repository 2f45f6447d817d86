package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.upstream.Allocation;

/**
 * A pool of 64 KiB buffer chunks ({@link ObjectPool}): returned chunks are kept for reuse up to
 * what the capacity needs.
 */
public interface AllocationPool {
    void addAll(Allocation[] chunks);

    void setCapacity(int capacity);

    void trimToCapacity();
}
