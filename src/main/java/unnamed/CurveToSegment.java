/*
 * Immutable value holding three coordinate pairs of a curve step, with field-by-field equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class CurveToSegment
extends PathSegment {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public final float x3;

    public final float y3;

    /**
     * Passes 2 to the PathSegment constructor and stores the six coordinates as given.
     */
    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    /**
     * Fields are compared with Float.compare rather than ==, so two NaN coordinates count as equal
     * while 0.0 and -0.0 do not; the first differing field ends the check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment segment = (CurveToSegment) other;
        if (Float.compare(this.x1, segment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, segment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, segment.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, segment.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, segment.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, segment.y3) == 0;
    }

    /**
     * Starts from x1's hash times 31, folds y1, x2, y2 and x3 in that order through
     * CrashReporter.accumulateHash with 31 as its last argument, and adds y3's hash at the end.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.y3) + CrashReporter.accumulateHash(this.x3, CrashReporter.accumulateHash(this.y2, CrashReporter.accumulateHash(this.x2, CrashReporter.accumulateHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CurveTo(x1=");
        stringBuilder.append(this.x1);
        stringBuilder.append(", y1=");
        stringBuilder.append(this.y1);
        stringBuilder.append(", x2=");
        stringBuilder.append(this.x2);
        stringBuilder.append(", y2=");
        stringBuilder.append(this.y2);
        stringBuilder.append(", x3=");
        stringBuilder.append(this.x3);
        stringBuilder.append(", y3=");
        // The builder, y3 and the closing ')' are handed to ComposeHelper.appendClosing for the
        // last part of the text.
        return ComposeHelper.appendClosing(stringBuilder, this.y3, ')');
    }
}
