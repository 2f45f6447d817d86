/*
 * Immutable value holding four integer edge offsets, with field-by-field equality, a matching hash
 * and a readable string form.
 */
package unnamed;

public final class Insets2 {

    public final int left, top, right, bottom;

    public Insets2(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Insets2)) return false;
        Insets2 insets2 = (Insets2) other;
        return left == insets2.left && top == insets2.top && right == insets2.right && bottom == insets2.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in left, top, right, bottom order. For insets
        // (1,2,3,4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InsetsValues(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append(')');
        return sb.toString();
    }
}
