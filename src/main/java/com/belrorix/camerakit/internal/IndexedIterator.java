/*
 * Read-only iterator that walks an IterableList by index from 0 up to the size seen at
 * construction.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import unnamed.IteratorFailures;

public final class IndexedIterator implements Iterator {

    public final IterableList items;
    public int index;
    public final int size;

    public IndexedIterator(IterableList list) {
        this.items = list;
        this.index = 0;
        // The size is captured once, so later changes to the list do not move the end bound.
        this.size = list.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int current = this.index;
        if (current < this.size) {
            this.index = current + 1;
            return this.items.itemAt(current);
        }
        // Past the end it goes to noSuchElement; the null return is reached only if that call
        // returns.
        IteratorFailures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
