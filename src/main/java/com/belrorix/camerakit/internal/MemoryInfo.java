/*
 * Value record of one memory reading: a tag, total and available bytes, and a timestamp. Equality
 * covers all four fields, and toString gives the text form. describe builds a reading of the Java
 * heap for use inside a message.
 */
package com.belrorix.camerakit.internal;

public final class MemoryInfo extends AbstractSubscriberHandle {
    public final long availableBytes;
    public final long timestamp;
    public final long totalBytes;

    public final String tag;

    public MemoryInfo(String tag, long totalBytes, long availableBytes, long timestamp) {
        this.tag = tag;
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.timestamp = timestamp;
    }

    /**
     * The Java heap right now, in this class's text form, for an out-of-memory message: total is
     * the most the heap may grow to, available what is not yet used of it.
     */
    public static String describe() {
        Runtime runtime = Runtime.getRuntime();
        // The used heap is the part of the currently allocated heap that is not free.
        long used = runtime.totalMemory() - runtime.freeMemory();
        // Worked case: max 512 MB, total 256 MB and free 56 MB give used 200 MB and available 312
        // MB; the leading space lets the result follow other text directly.
        return " " + new MemoryInfo("heap", runtime.maxMemory(), runtime.maxMemory() - used, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemoryInfo) {
                MemoryInfo info = (MemoryInfo) obj;
                // Tags are compared with Preconditions.areEqual, and the three longs are then
                // compared exactly.
                if (Preconditions.areEqual(this.tag, info.tag)) {
                    if (this.totalBytes != info.totalBytes) {
                        return false;
                    }
                    if (this.availableBytes != info.availableBytes) {
                        return false;
                    }
                    return this.timestamp == info.timestamp;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the tag, the total bytes and the available bytes through HashUtil,
        // then adds the hash of the timestamp.
        return Long.hashCode(this.timestamp) + HashUtil.mix(this.availableBytes, HashUtil.mix(this.totalBytes, this.tag.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("MemoryInfo(tag=").append(this.tag).append(", totalBytes=").append(this.totalBytes).append(", availableBytes=").append(this.availableBytes).append(", timestamp=");
        return StringBuilders.appendLast(append, this.timestamp, ')');
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
