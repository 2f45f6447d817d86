package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that does not change once made, iterated in the order its elements were first given.
 */
public final class FixedList extends AbstractSet implements ProcessorSource {
    private final Set elements;

    FixedList(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    /** The set of the first n of elements (duplicates counted once). */
    public static FixedList of(int n, Object... elements) {
        LinkedHashSet set = new LinkedHashSet();
        for (int i = 0; i < n; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add(elements[i]);
        }
        return new FixedList(set);
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
