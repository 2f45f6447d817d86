/*
 * Value object for a path segment that holds a relative offset dx and dy. equals, hashCode and
 * toString are all derived from just those two floats.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(dx, that.dx) == 0 && Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(dx);
        return result * 31 + Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        builder.append(dx);
        builder.append(", dy=");
        return ComposeHelper.appendAndClose(builder, dy, ')');
    }
}
