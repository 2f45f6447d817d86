package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.function.Predicate;

/**
 * A read-only view of the source list's elements that the predicate accepts; iterating it
 * looks ahead lazily ({@link FilteringIterator}).
 */
public final class FilteredView implements Iterable {
    public final StringArrayBackedList source;
    public final Predicate predicate;

    public FilteredView(StringArrayBackedList source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
