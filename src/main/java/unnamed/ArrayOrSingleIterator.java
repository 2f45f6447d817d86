/*
 * Iterates both ways over either a slice of an Object array (mode 0) or one value counted as a
 * single element (mode 1), moving the cursor inherited from IndexedListIterator. The constructor
 * used fixes the mode, and next and previous switch on it. When no element is left, both report it
 * through IteratorErrors.noSuchElement and then return null.
 */
package unnamed;

public final class ArrayOrSingleIterator extends IndexedListIterator {
    public final int mode;
    public final Object value;

    public ArrayOrSingleIterator(Object[] array, int index, int size) {
        super(index, size);
        mode = 0;
        this.value = array;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // Post-increment: returns the element at the cursor, then moves past it, so
                    // index always names the element the next call will return.
                    return ((Object[])value)[index++];
                } else {
                    IteratorErrors.noSuchElement();
                    return null;
                }
            default:
                if (hasNext()) {
                    index = index + 1;
                    return value;
                } else {
                    IteratorErrors.noSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    // Pre-decrement: steps back first, so previous returns the same element the
                    // last next returned.
                    return ((Object[])value)[--index];
                } else {
                    IteratorErrors.noSuchElement();
                    return null;
                }
            default:
                if (hasPrevious()) {
                    index = index - 1;
                    return value;
                } else {
                    IteratorErrors.noSuchElement();
                    return null;
                }
        }
    }

    public ArrayOrSingleIterator(Object item, int index) {
        // The length passed up is 1, so the single value counts as exactly one position for
        // hasNext and hasPrevious.
        super(index, 1);
        mode = 1;
        this.value = item;
    }
}
