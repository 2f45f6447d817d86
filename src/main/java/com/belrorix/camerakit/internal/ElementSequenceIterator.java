package com.belrorix.camerakit.internal;

import java.util.Iterator;

/**
 * Goes through an {@link ElementSequence}; elements cannot be removed.
 */
public final class ElementSequenceIterator implements Iterator {
    public final Iterator iterator;

    public ElementSequenceIterator(ElementSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
