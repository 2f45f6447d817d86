/*
 * An immutable move-to path segment, passing code 3 to its superclass. Equality and hashing use
 * only x and y.
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public final float x;
    public final float y;

    public MoveToSegment(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment)object;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode values.
        return Float.compare(this.x, moveToSegment.x) == 0 && Float.compare(this.y, moveToSegment.y) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    public String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
