/*
 * Comparator that reverses another comparator's order by swapping the arguments it passes on.
 * Reversing it again returns the wrapped comparator rather than adding a second wrapper.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class ReverseComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator forwardOrder;

    public ReverseComparator(ReversibleComparator forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    public final ReversibleComparator reverse() {
        return this.forwardOrder;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments flips the result: if the forward order puts a before b, this one
        // puts b before a.
        return this.forwardOrder.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReverseComparator)) {
            return false;
        }
        return this.forwardOrder.equals(((ReverseComparator) obj).forwardOrder);
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps equal reversed comparators hashing alike and usually
        // apart from the forward hash; the two match only when that hash is 0 or
        // Integer.MIN_VALUE.
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        return this.forwardOrder + ".reverse()";
    }
}
