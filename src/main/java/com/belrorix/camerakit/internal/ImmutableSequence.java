/*
 * A read-only list base: subclasses supply size and get from AbstractList, all iteration goes
 * through listIterator(int), and every add, set, remove, retain or clear throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Spliterator;

/**
 * A list that cannot change after it is made (Guava's ImmutableList): every change fails. The
 * iterator of the empty list is shared ({@link #EMPTY_ITERATOR}); {@link #flags} are what such
 * lists are: ordered, unmodifiable and free of nulls.
 */
public abstract class ImmutableSequence<E> extends AbstractList<E> {
    /**
     * The OR of three Spliterator characteristic bits that describe these lists.
     */
    public static final int flags = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    /**
     * A single iterator at position 0 over the shared empty ArraySequence, handed out for every
     * empty list instead of a new one.
     */
    public static final SequenceIterator<Object> EMPTY_ITERATOR = new SequenceIterator<>(ArraySequence.EMPTY, 0);

    /**
     * Goes through listIterator(0), so plain iteration over an empty list also gets the shared
     * iterator.
     */
    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<E> listIterator(int index) {
        // The shared iterator is used only for an empty list at index 0; any other index, on an
        // empty list or not, gets a new SequenceIterator.
        if (isEmpty() && index == 0) {
            return (ListIterator<E>) EMPTY_ITERATOR;
        }
        return new SequenceIterator<>(this, index);
    }

    /**
     * The mutators are final, so a subclass cannot make the list changeable; each throws before
     * touching any state.
     */
    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
