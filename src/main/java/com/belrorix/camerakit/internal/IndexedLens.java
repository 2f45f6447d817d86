/*
 * Pairs a lens id with an int index as a value; two instances are equal only when both parts
 * match, and the hash mixes them.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A lens id paired with a position (an index the stream gives it). */
public final class IndexedLens {
    public final LensId lensId;
    public final int index;

    public IndexedLens(LensId lensId, int index) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedLens)) {
            return false;
        }
        IndexedLens that = (IndexedLens) other;
        return index == that.index && Objects.equals(lensId, that.lensId);
    }

    @Override
    public int hashCode() {
        // For a lens id hashing to 2 at index 5 the hash is 2 * 31 + 5 = 67; lensId is non-null
        // after the constructor check.
        return lensId.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        return "IndexedLens(lensId=" + lensId + ", index=" + index + ')';
    }
}
