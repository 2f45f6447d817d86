/*
 * Describes an arithmetic run of ints by its first value, its step and a last value computed once
 * so that the run lands on it exactly. Iteration, emptiness, equality and text all work from these
 * three fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ints from first to last going by step (Kotlin's IntProgression): last is the last value the
 * steps reach, not beyond the given end; empty when first is already past it.
 */
public class SteppedIntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public SteppedIntRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Negating MIN_VALUE overflows, and lastElement negates a negative step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Trims end back to the last reachable value: start 1, end 9, step 3 gives
            // differenceModulo 2 and last 7; if start is at or past end, last is end itself.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    /**
     * floorMod keeps each part and their difference in 0 until c, so negative bounds work: (0 - 1)
     * mod 3 is 2.
     */
    private static int differenceModulo(int a, int b, int c) {
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private final int finalElement = last;
            private boolean hasNext = step > 0 ? first <= last : first >= last;
            private int next = hasNext ? first : finalElement;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                int value = next;
                // Stopping on an exact match with last means next never steps past it, so it
                // cannot overflow.
                if (value == finalElement) {
                    if (!hasNext) {
                        throw new NoSuchElementException();
                    }
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SteppedIntRange)) {
            return false;
        }
        SteppedIntRange o = (SteppedIntRange) other;
        // All empty ranges are equal whatever their fields, and all hash to -1.
        return (isEmpty() && o.isEmpty()) || (first == o.first && last == o.last && step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }
}
