/*
 * Walks positions 0 to size-1 in both directions, reading each element through the subclass's
 * elementAt. Every mutating call throws.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over size elements, starting at index; elementAt reads one. */
public abstract class IndexedCursor implements ListIterator {
    public final int size;
    /**
     * The position of the next element; it runs from 0 to size, and previous reads the slot just
     * below it.
     */
    public int index;

    public IndexedCursor(int size, int index) {
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads first, then advances: with size 3 and index 2 this returns element 2, leaves index
        // at 3, and hasNext turns false.
        return elementAt(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, then reads, so previous returns the element next just gave: after next
        // returned element 2 (index 3), previous reads 2 again and index is back to 2.
        return elementAt(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Is -1 at the start, as ListIterator requires when there is no previous element.
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
