/*
 * Iterates an arithmetic progression of ints from first to last, moving by step, and returns each
 * value boxed. For first=1, last=5, step=2 it yields 1, 3 and 5. Reaching 5 equals last, so
 * inRange turns false. Iteration stops only when nextValue equals last exactly.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IntRangeIterator
        implements Iterator,
        LensMarker {

    public final int step;

    public final int last;

    public boolean inRange;

    public int nextValue;

    public IntRangeIterator(
            final int first,
            final int last,
            final int step) {
        super();
        this.step = step;
        this.last = last;
        // A range is non-empty when first lies on the step's side of last. For first=5, last=1
        // with step=1 it is empty, so inRange stays false.
        if (step > 0 ? first <= last : first >= last) {
            this.inRange = true;
        }

        // For an empty range nextValue is set to last. A later next() then hits the element ==
        // last branch with inRange false and goes to the failure path.
        this.nextValue = inRange ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.inRange;
    }

    @Override
    public Object next() {
        int element = this.nextValue;
        if (element == this.last) {
            if (!this.inRange) {
                unnamed.IterationErrors.fail();
                return null;
            }

            this.inRange = false;
        } else {
            // Only advances while the current value is not last. The value equal to last is
            // returned once and then ends the iteration.
            this.nextValue = this.step + element;
        }

        return element;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
