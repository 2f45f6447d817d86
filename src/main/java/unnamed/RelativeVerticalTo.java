/*
 * Holds one vertical offset as a path segment value; equality, hash code and string form are all
 * derived from dy alone.
 */
package unnamed;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RelativeVerticalTo)) {
                return false;
            }
            RelativeVerticalTo relativeVerticalTo = (RelativeVerticalTo) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
            // Float.hashCode, so equal segments always hash alike.
            if (Float.compare(this.dy, relativeVerticalTo.dy) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return ComposeHelper.appendClosing(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
