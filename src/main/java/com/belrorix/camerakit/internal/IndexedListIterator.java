/*
 * Bidirectional cursor over a ReadOnlyList that reads elements by index through list.get. The
 * cursor sits between elements and ranges from 0 to the size taken at construction. The next and
 * previous calls each move it one step.
 */
package com.belrorix.camerakit.internal;

import java.util.ListIterator;

import unnamed.Failures;

/**
 * {@link ListIterator} over the elements of a {@link ReadOnlyList} that rejects
 * {@link #add} and {@link #set}.
 */
public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;
    public int index;
    /**
     * Fixed at construction, so hasNext does not see later changes to the list's size.
     */
    public final int size;

    public IndexedListIterator(ReadOnlyList list, int index) {
        super();
        int size = list.size();
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
            this.list = list;
            return;
        }
        Failures.indexOutOfBounds(PositionChecks.badPositionIndex("index", index, size));
        // Keeps the constructor from finishing normally when the index is outside 0..size.
        throw null;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        int i = this.index;
        this.index = i + 1;
        // Returns the element at the old position: from index 2, next yields element 2 and leaves
        // the index at 3.
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            Failures.noSuchElement();
            return null;
        }
        // Steps back before reading, so previous right after that next returns element 2 again and
        // the index goes back to 2.
        int i = this.index - 1;
        this.index = i;
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start of the list.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
