package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * What is known of a lens's content on disk: its size in bytes, when it was last updated (the
 * metainfo.json timestamp, or the entry's modification time) and where it comes from.
 */
public final class LensMetadata {
    public final long size;
    public final long updatedAt;
    public final NamedConstant source;

    public LensMetadata(long size, long updatedAt, NamedConstant source) {
        this.size = size;
        this.updatedAt = updatedAt;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensMetadata)) {
            return false;
        }
        LensMetadata that = (LensMetadata) other;
        return size == that.size && updatedAt == that.updatedAt && Objects.equals(source, that.source);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(size) * 31 + Long.hashCode(updatedAt)) * 31 + Objects.hashCode(source);
    }

    @Override
    public final String toString() {
        return "LensMetadata(size=" + size + ", updatedAt=" + updatedAt + ", source=" + source + ")";
    }
}
