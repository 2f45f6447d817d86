/*
 * Pools byte Segments in a few buckets so buffers can be reused instead of allocated. A thread
 * picks its bucket from its id masked with LOCK_MASK - 1. take and recycle each swap EMPTY_SEGMENT
 * into the bucket as a lock, then write the list head back. Pooled segments form a list linked
 * through next, and the head's limit holds the running byte count of the bucket.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Logger2;

public abstract class BufferPool {

    /**
     * Sentinel that marks a bucket as held by some thread; it is never handed out or pooled.
     */
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final int LOCK_MASK;
    public static final AtomicReference[] SEGMENT_POOL;

    static {
        int processors = Runtime.getRuntime().availableProcessors();

        // The bucket count is a power of two. With 4 processors, 4*2-1 = 7 and highestOneBit gives
        // 4 buckets with mask 3. A single processor gives one bucket and mask 0.
        LOCK_MASK = Integer.highestOneBit(processors * 2 - 1);
        AtomicReference[] references = new AtomicReference[LOCK_MASK];
        int count = references.length;
        for (int i = 0; i < count; ++i) {
            AtomicReference reference = new AtomicReference();
            references[i] = reference;
        }
        SEGMENT_POOL = references;
    }

    public static final void recycle(Segment segment) {
        Preconditions.checkNotNull((Object) segment, "segment");

        boolean linked = true;
        // Only a detached segment, with neither next nor prev set, may be pooled. A linked one
        // goes to Logger2.fail, and shared segments are skipped.
        if (segment.next == null) {
            if (segment.prev == null) {
                linked = false;
            }
        }

        if (linked) {
            Logger2.fail("Failed requirement.");
        } else if (!segment.shared) {
            long mask = LOCK_MASK - 1L;
            long threadId = Thread.currentThread().getId();
            int index = (int) (threadId & mask);
            AtomicReference reference = SEGMENT_POOL[index];
            Segment lock = EMPTY_SEGMENT;
            // If getAndSet returns the lock, another thread holds the bucket. The segment is then
            // dropped and nothing is written back, because the holder will restore the list.
            Segment first = (Segment) reference.getAndSet(lock);
            if (first != lock) {
                int firstLimit;
                if (first != null) {
                    firstLimit = first.limit;
                } else {
                    firstLimit = 0;
                }

                // The bucket is full; put the list back and drop this segment.
                if (firstLimit >= 65536) {
                    reference.set(first);
                } else {
                    segment.next = first;
                    segment.pos = 0;
                    segment.limit = firstLimit + 8192;
                    reference.set(segment);
                }
            }
        }
    }

    /**
     * Returns a new or reused segment.
     */
    public static final Segment take() {

        long mask = LOCK_MASK - 1L;
        long threadId = Thread.currentThread().getId();
        int index = (int) (threadId & mask);
        AtomicReference reference = SEGMENT_POOL[index];
        Segment lock = EMPTY_SEGMENT;
        Segment first = (Segment) reference.getAndSet(lock);
        Segment result;
        // When the bucket is held elsewhere, take allocates a fresh segment and leaves the lock in
        // place for the holder to clear.
        if (first == lock) {
            result = new Segment();
        } else if (first == null) {
            // The lock is replaced with null again, so an empty bucket stays usable.
            reference.set(null);
            result = new Segment();
        } else {
            reference.set(first.next);
            // The taken head is unlinked and its limit reset to 0. Its pos is already 0 from
            // recycle, so it starts empty.
            first.next = null;
            first.limit = 0;
            result = first;
        }

        return result;
    }
}
