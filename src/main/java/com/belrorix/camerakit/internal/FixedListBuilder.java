package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;

/**
 * Collects the elements of a {@link FixedList}. perElementTarget is the set they go into, made on
 * the first add with room for the expected size.
 */
public final class FixedListBuilder {
    public final int expectedSize;
    public LinkedHashSet perElementTarget;

    public FixedListBuilder(int expectedSize) {
        this.expectedSize = expectedSize;
    }

    public FixedListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("element is null");
        }
        if (perElementTarget == null) {
            perElementTarget = new LinkedHashSet(Math.max(16, expectedSize * 2));
        }
        perElementTarget.add(element);
        return this;
    }

    public FixedListBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    public FixedList build() {
        return new FixedList(perElementTarget == null ? new LinkedHashSet() : new LinkedHashSet(perElementTarget));
    }
}
