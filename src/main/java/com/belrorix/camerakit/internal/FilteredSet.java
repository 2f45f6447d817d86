/*
 * Presents the elements of another set that a predicate accepts, without copying them: every query
 * walks or asks the set underneath, so changes there show at once. Writes go through to that set,
 * and adds are allowed only for accepted elements. The iterator skips rejected elements by looking
 * one element ahead.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A live view of the elements of a set that the predicate accepts. Adding an element the predicate
 * rejects fails; removing through the view removes from the set underneath.
 */
public class FilteredSet extends AbstractSet implements Set {
    public final Set unfiltered;
    public final ObjectPredicate predicate;

    public FilteredSet(Set unfiltered, ObjectPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        if (!predicate.apply(element)) {
            throw new IllegalArgumentException();
        }
        return unfiltered.add(element);
    }

    /**
     * Every element is checked before any is added, so one rejected element leaves the set
     * underneath unchanged.
     */
    @Override
    public boolean addAll(Collection collection) {
        for (Object element : collection) {
            if (!predicate.apply(element)) {
                throw new IllegalArgumentException();
            }
        }
        return unfiltered.addAll(collection);
    }

    /**
     * An element counts only if the set underneath holds it and the predicate accepts it; a
     * NullPointerException or ClassCastException from either check counts as not contained.
     */
    @Override
    public boolean contains(Object element) {
        try {
            return unfiltered.contains(element) && predicate.apply(element);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /**
     * Elements the predicate rejects are never removed through the view, even when the set
     * underneath holds them.
     */
    @Override
    public boolean remove(Object element) {
        return contains(element) && unfiltered.remove(element);
    }

    /**
     * Only accepted elements are removed; rejected ones stay in the set underneath.
     */
    @Override
    public void clear() {
        unfiltered.removeIf(predicate::apply);
    }

    @Override
    public boolean isEmpty() {
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Iterator iterator() {
        final Iterator source = unfiltered.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;
            // advanced is true once hasNext has pulled from the source since the last next(),
            // because the source's last element may then differ from the one returned.
            private boolean advanced;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    Object element = source.next();
                    advanced = true;
                    if (predicate.apply(element)) {
                        next = element;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                advanced = false;
                return next;
            }

            @Override
            public void remove() {
                // source.remove deletes the source's last pulled element; e.g. after next()
                // returns x, a hasNext() that pulls a rejected y would make it delete y instead of
                // x.
                if (advanced) {
                    throw new IllegalStateException("remove() cannot be called after hasNext()");
                }
                source.remove();
            }
        };
    }
}
