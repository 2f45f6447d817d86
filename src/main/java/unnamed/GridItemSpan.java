/*
 * Value wrapper around a single long: equality, hashing and the text form depend only on
 * packedValue. Two instances built from the same long are therefore interchangeable, for example
 * as map keys.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            GridItemSpan gridItemSpan = (GridItemSpan) obj;
            if (this.packedValue == gridItemSpan.packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
