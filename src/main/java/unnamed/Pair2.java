/*
 * A serializable immutable pair of two nullable objects with value equality. equals compares both
 * slots through ObjectUtils.equal. hashCode is the first hash times 31 plus the second, with null
 * counting as 0.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    /**
     * Returns the same field as getFirst.
     */
    public final Object getFirstValue() {
        return first;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Pair2)) {
            return false;
        } else {
            Pair2 pair = (Pair2) o;
            if (!ObjectUtils.equal(first, pair.first)) {
                return false;
            } else if (!ObjectUtils.equal(second, pair.second)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, first = null and second = "a" gives 0 * 31 + 97 = 97.
        return (first == null ? 0 : first.hashCode()) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null slots as "null", e.g. (1, null).
        return "(" + first + ", " + second + ')';
    }

}
