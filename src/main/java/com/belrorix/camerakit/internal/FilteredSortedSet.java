/*
 * SortedSet view that shows only the elements of a backing sorted set that pass the predicate.
 * Range views wrap the matching range of the backing set with the same predicate, and the
 * comparator comes from the backing set.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

import unnamed.IteratorErrors;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(SortedSet unfiltered, ObjectPredicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) unfiltered).comparator();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(fromElement, toElement), predicate);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).headSet(toElement), predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(fromElement), predicate);
    }

    @Override
    public final Object first() {
        // Scans in ascending order and returns the first element that passes. If none passes,
        // IteratorErrors.noSuchElement is called.
        Iterator iterator = unfiltered.iterator();
        ObjectPredicate predicate = this.predicate;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object last() {
        // Walks down from the backing set's last element, narrowing to the head set below each
        // rejected one. Example: over {1,2,3} with an even-only predicate, 3 fails, and headSet(3)
        // then gives last 2, which passes. If no element passes, last on the empty head set throws
        // NoSuchElementException.
        SortedSet sortedUnfiltered = (SortedSet) unfiltered;
        while (true) {
            Object element = sortedUnfiltered.last();
            if (predicate.apply(element)) {
                return element;
            }
            sortedUnfiltered = sortedUnfiltered.headSet(element);
        }
    }
}
