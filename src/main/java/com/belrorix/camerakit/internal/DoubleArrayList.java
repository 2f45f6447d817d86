/*
 * Backs a repeated double field with a double array that grows on demand. size counts the used
 * slots, and elements cross the list interface boxed as Double. Every write calls ensureIsMutable
 * first.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.RandomAccess;

/** The list behind a repeated double field. EMPTY is shared and immutable. */
public final class DoubleArrayList extends AbstractMessageList implements DoubleList, RandomAccess {
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    private double[] array;
    private int size;

    public DoubleArrayList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A copy may grow the array but never drops used elements. It keeps the old size, and
        // Arrays.copyOf fills the slots past it with zeros.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // The array grows by half plus one. A full array of 4 becomes 7, and one of 0 becomes
            // 1, so an empty list can still take its first element.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts the tail right by one to open the slot. When index equals size nothing moves, and
        // the element is appended.
        System.arraycopy(array, index, array, index + 1, size - index);
        // Unboxing throws on null or on a non-Double, before size or modCount change.
        array[index] = (Double) element;
        size++;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        // get(index) does the bounds check and returns the old value boxed. modCount is left alone
        // because the size does not change.
        Object previous = get(index);
        array[index] = (Double) element;
        return previous;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        Object previous = get(index);
        // Shifts the tail left over the removed slot. The old last slot keeps a stale value, but
        // it now lies past size.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return previous;
    }
}
