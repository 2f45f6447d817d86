/*
 * Synchronized pool of free Allocation chunks. addAll returns chunks to the pool and wakes waiting
 * threads. setCapacity trims the pool only when the new capacity is lower than the old one.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.upstream.Allocation;

import java.util.Arrays;

public final class ObjectPool implements AllocationPool {
    public int capacity;
    public Allocation[] pool = new Allocation[100];
    public int size = 0;
    public int outstanding;
    public final Allocation[] singleBuffer = new Allocation[1];

    public final synchronized void addAll(Allocation[] newChunks) {
        // The array grows by doubling, or to the exact need if that is larger. Example: length
        // 100, size 95 and 10 new chunks give max(200, 105) = 200.
        if (size + newChunks.length >= pool.length) {
            int newSize = Math.max(pool.length * 2, size + newChunks.length);
            pool = Arrays.copyOf(pool, newSize);
        }
        for (Allocation chunk : newChunks) {
            pool[size++] = chunk;
        }
        outstanding -= newChunks.length;
        notifyAll();
    }

    public final synchronized void setCapacity(int newCapacity) {
        boolean shouldShrink = newCapacity < capacity;
        capacity = newCapacity;
        if (shouldShrink) {
            trimToCapacity();
        }
    }

    public final synchronized void trimToCapacity() {
        // number of 65536-byte chunks that cover the capacity, rounded up
        int maxActive = (capacity + 65535) / 65536;
        // Example: a capacity of 200000 allows 4 chunks. With 1 outstanding, 3 are kept, so a pool
        // of 5 drops its last 2.
        int toKeep = Math.max(0, maxActive - outstanding);
        if (toKeep >= size) return;

        Arrays.fill(pool, toKeep, size, null);
        size = toKeep;
    }
}
