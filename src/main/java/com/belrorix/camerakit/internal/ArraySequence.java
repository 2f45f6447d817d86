/*
 * An immutable list over the array it is given. size and get read the array directly, and the
 * shared EMPTY wraps a zero-length array.
 */
package com.belrorix.camerakit.internal;

/**
 * An {@link ImmutableSequence} over an array it owns (Guava's RegularImmutableList); {@link #EMPTY}
 * holds nothing.
 */
public final class ArraySequence<E> extends ImmutableSequence<E> {
    public static final ArraySequence<Object> EMPTY = new ArraySequence<>(new Object[0]);

    public final Object[] array;

    public ArraySequence(Object[] array) {
        this.array = array;
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // The index is checked here so the message carries the size; index 3 on a 3-element array
        // fails.
        if (index < 0 || index >= array.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + array.length + ")");
        }
        return (E) array[index];
    }
}
