/*
 * Forwards every Allocator call to one DefaultAllocator, so the player and the BufferConfig built
 * from allocator.allocator draw from the same pool.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.Allocation;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * The player's buffer memory: media3's allocator, trimming on reset, in segments of the default
 * buffer segment size (64 KiB).
 */
public final class BufferAllocator implements Allocator {
    /**
     * Public so that BufferConfig can pass this same delegate to DefaultLoadControl.
     */
    public final DefaultAllocator allocator;

    public BufferAllocator() {
        this.allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
    }

    @Override
    public Allocation allocate() {
        return allocator.allocate();
    }

    @Override
    public void release(Allocation allocation) {
        allocator.release(allocation);
    }

    @Override
    public void release(Allocator.AllocationNode allocationNode) {
        allocator.release(allocationNode);
    }

    @Override
    public void trim() {
        allocator.trim();
    }

    @Override
    public int getTotalBytesAllocated() {
        // Comes from the shared delegate, so the total also counts allocations made directly
        // through allocator.
        return allocator.getTotalBytesAllocated();
    }

    @Override
    public int getIndividualAllocationLength() {
        return allocator.getIndividualAllocationLength();
    }
}
