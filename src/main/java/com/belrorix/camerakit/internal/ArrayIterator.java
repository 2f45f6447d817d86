/*
 * Iterates an array front to back without removal support; index counts elements handed out and
 * never ends above the length.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import unnamed.ErrorLogger;

public final class ArrayIterator implements Iterator, LensMarker {
    public final Object[] items;
    public int index;

    public ArrayIterator(Object[] array) {
        Preconditions.checkNotNullParameter(array, "array");
        this.items = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override // java.util.Iterator
    public final Object next() {
        try {
            Object[] array = this.items;
            int position = this.index;
            // Index moves before the read, so a failed read is undone below: with length 2 and
            // index 2, index goes to 3, the read throws, index returns to 2 and null is returned
            // after logging.
            this.index = position + 1;
            return array[position];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            ErrorLogger.error(e.getMessage());
            return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
