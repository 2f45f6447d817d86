/*
 * Orders range endpoints that are either a finite comparable value or one of two sentinels, and
 * writes them out as the bounds of a closed-open range. kind 0 marks the above-everything
 * sentinel, kind 1 the below-everything sentinel, and any other kind a finite endpoint. Comparison
 * and equality go through compareToBoundary, hashing follows the same split, and the two describe
 * methods write the text for the lower or upper side.
 */
package unnamed;

import java.io.Serializable;

public final class Boundary implements Comparable, Serializable {
    public static final Boundary ABOVE_ALL = new Boundary("", 0);
    public static final Boundary BELOW_ALL = new Boundary("", 1);
    /**
     * 0 and 1 are taken by the sentinels, so a finite boundary has to be built with some other
     * value.
     */
    public final int kind;
    public final Comparable endpoint;

    public Boundary(Comparable comparable, int i) {
        this.kind = i;
        this.endpoint = comparable;
    }

    /**
     * Sentinels compare equal only to themselves. ABOVE_ALL is greater and BELOW_ALL smaller than
     * everything else. Finite endpoints compare by value, so endpoint 3 against endpoint 5 gives a
     * negative result, and two endpoints of 4 give 0.
     */
    public int compareToBoundary(Boundary boundary) {
        int kind = this.kind;
        int i = 1;
        switch (kind) {
            case 0:
                if (boundary == this) {
                    return 0;
                }
                return i;
            case 1:
                if (boundary == this) {
                    return 0;
                }
                return -1;
            default:
                // A finite boundary sits above the low sentinel and below the high one, whatever
                // its value.
                if (boundary == BELOW_ALL) {
                    return 1;
                }
                if (boundary == ABOVE_ALL) {
                    return -1;
                }
                Comparable endpoint = boundary.endpoint;
                Marker marker = Marker.DEFAULT;
                int i2 = this.endpoint.compareTo(endpoint);
                if (i2 != 0) {
                    return i2;
                }
                // Equal finite endpoints tie, and this yields 0.
                return Boolean.compare(false, false);
        }
    }

    public final int compareToObject(Object obj) {
        return compareToBoundary((Boundary) obj);
    }

    /**
     * Writes the left side of a range: an inclusive bracket before a finite value, or an open
     * bracket with negative infinity for BELOW_ALL; ABOVE_ALL cannot start a range and throws.
     */
    public final void describeLower(StringBuilder sb) {
        switch (kind) {
            case 0:
                throw new AssertionError();
            case 1:
                sb.append("(-\u221e");
                return;
            default:
                sb.append('[');
                sb.append(this.endpoint);
                return;
        }
    }

    @Override
    public int compareTo(Object obj) {
        switch (kind) {
            case 0:
                if ((Boundary) obj == this) {
                    return 0;
                }
                return 1;
            case 1:
                if ((Boundary) obj == this) {
                    return 0;
                }
                return -1;
            default:
                return compareToObject(obj);
        }
    }

    /**
     * Writes the right side: the finite value followed by ')', which makes the upper end
     * exclusive, or positive infinity for ABOVE_ALL; BELOW_ALL cannot end a range and throws.
     */
    public final void describeUpper(StringBuilder sb) {
        switch (kind) {
            case 0:
                sb.append("+\u221e)");
                return;
            case 1:
                throw new AssertionError();
            default:
                sb.append(this.endpoint);
                sb.append(')');
                return;
        }
    }

    /**
     * Tells whether a value lies at or above this boundary. It is never true for ABOVE_ALL and
     * always true for BELOW_ALL; with endpoint 5 it is true for 5 or 7 and false for 3.
     */
    public final boolean isLessThanOrEqualTo(Comparable comparable) {
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                Marker marker = Marker.DEFAULT;
                if (this.endpoint.compareTo(comparable) <= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Boundary) {
            // A ClassCastException raised while comparing endpoints of unrelated types makes the
            // two boundaries unequal instead of propagating.
            try {
                if (compareToBoundary((Boundary) obj) == 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.endpoint.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "+\u221e";
            case 1:
                return "-\u221e";
            default:
                return "\\" + this.endpoint + "/";
        }
    }
}
