/*
 * Request state that pairs a disk cache with one of its entries, plus per-value flags and a closed
 * marker.
 */
package com.belrorix.camerakit.internal;

public final class RequestState {
    public final DiskCache owner;
    public final CacheEntry config;
    public final boolean[] flags;
    public boolean closed;

    public RequestState(DiskCache cache, CacheEntry entry) {
        this.owner = cache;
        this.config = entry;
        // Flags exist, one per cache value, only when the entry is not readable; for a readable
        // entry the array is null.
        this.flags = entry.readable ? null : new boolean[cache.valueCount];
    }

}
