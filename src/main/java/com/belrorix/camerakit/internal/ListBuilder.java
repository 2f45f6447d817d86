package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Builds an unmodifiable list, sized up front for the expected number of elements. */
public final class ListBuilder {
    public Object[] contents;
    public int size;

    public ListBuilder(int expectedSize) {
        ArgumentChecks.checkNonNegative(expectedSize, "expectedSize");
        this.contents = new Object[expectedSize];
    }

    /** Adds one element; null is refused. */
    public ListBuilder add(Object element) {
        Preconditions.checkNotNull(element, "element");
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, contents.length * 2));
        }
        contents[size++] = element;
        return this;
    }

    public List build() {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(contents, size)));
    }
}
