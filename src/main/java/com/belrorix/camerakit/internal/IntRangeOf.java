/*
 * Inclusive integer range with step 1; it is empty when first exceeds last, as in EMPTY (1..0).
 */
package com.belrorix.camerakit.internal;

public final class IntRangeOf extends SteppedIntRange {
    public static final IntRangeOf EMPTY = new IntRangeOf(1, 0);

    public IntRangeOf(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRangeOf) {
            // All empty ranges compare equal whatever their bounds, for example 1..0 and 5..3.
            // hashCode matches this by returning -1 for every empty range.
            if (isEmpty() && ((IntRangeOf) obj).isEmpty()) {
                return true;
            }
            IntRangeOf other = (IntRangeOf) obj;
            if (this.first == other.first && this.last == other.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Prints the raw bounds even for an empty range, so EMPTY prints 1..0.
        return this.first + ".." + this.last;
    }
}
