/*
 * Immutable value holding x, y and a tag, with field-wise equals and hashCode and a fixed
 * isOriginalLens=true suffix in toString.
 */
package com.belrorix.camerakit.internal;

public final class IdleState2 extends AbstractLiteBase {
    public final int x;
    public final int y;
    public final String tag;

    // Bits of n select the default value 0 for x (bit 1) and y (bit 2).
    public IdleState2(int x, int y, final int n, final String tag) {
        // For example, IdleState2(5, 7, 2, "a") keeps x = 5 and sets y to 0, while n = 3 sets both
        // to 0.
        if ((n & 0x1) != 0x0) {
            x = 0;
        }
        if ((n & 0x2) != 0x0) {
            y = 0;
        }
        this.x = x;
        this.y = y;
        this.tag = tag;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdleState2)) {
            return false;
        }
        final IdleState2 s = (IdleState2)o;
        // Two states are equal only when x, y and tag all match; tag comparison goes through
        // Preconditions.areEqual.
        if ((this.x != s.x)) {
            return false;
        }
        if ((this.y != s.y)) {
            return false;
        }
        if (!Preconditions.areEqual(this.tag, s.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x, then y, then tag, with a factor of 31 at each step, and treats a null tag as 0,
        // so equal states give equal hashes.
        return Boolean.hashCode(true) + HashCodes.combine(this.tag == null ? 0 : this.tag.hashCode(), HashCodes.combine(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Idle(x=");
        sb.append(this.x);
        sb.append("");
        sb.append(this.y);
        sb.append(", tag=");
        return StringBuilders.finish(sb, this.tag, ", isOriginalLens=true)");
    }
}
