/*
 * Provides natural-order and reverse natural-order comparators for Comparable values, selected by
 * kind 0 and 1. They are exposed as two shared instances, each naming the other as its reverse.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int kind;

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Any kind other than 0 reverses to NATURAL, so reversing twice gives back the starting shared
     * instance.
     */
    @Override
    public final BaseOrdering reverse2() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both arguments are null-checked through getClass before compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Reverse order swaps the operands. compare(1, 2) returns the sign of
                // 2.compareTo(1), which is positive. The same reference on both sides gives 0
                // without calling compareTo.
                return comparable3 == comparable4 ? 0 : comparable4.compareTo(comparable3);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
