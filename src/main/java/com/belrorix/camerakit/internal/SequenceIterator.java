/*
 * A read-only ListIterator that walks a list by index. The cursor in position lies between
 * elements: next returns the element at position and moves forward, while previous steps back and
 * returns that element.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over an {@link ImmutableSequence} that cannot change the list: set, add and
 * remove fail.
 */
public final class SequenceIterator<E> implements ListIterator<E> {
    public final List<E> list;
    public int position;

    public SequenceIterator(List<E> list, int position) {
        // The cursor may equal the size, which marks the end. For a three-element list, 0 to 3 are
        // accepted.
        if (position < 0 || position > list.size()) {
            throw new IndexOutOfBoundsException("index (" + position + ") must not be greater than size (" + list.size() + ")");
        }
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The list is read by index on each call, and its size is checked again on every hasNext.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The decrement comes before the read, so from position 2, previous returns element 1 and
        // leaves position at 1.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // This is -1 at the start of the list.
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException();
    }
}
