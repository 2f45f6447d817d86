/*
 * Iterator that skips the first count elements of a TakeIterable's source on the first hasNext or
 * next call, then passes the rest through unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class SkippingReadOnlyIterator implements Iterator, LensMarker {
    public final Iterator iterator;
    public int remaining;

    public SkippingReadOnlyIterator(TakeIterable takeIterable) {
        this.iterator = takeIterable.source.iterator();
        this.remaining = takeIterable.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Skipping stops early if the source runs out; count 3 over two elements leaves remaining
        // at 1 and hasNext false.
        while (this.remaining > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.remaining--;
        }
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        while (this.remaining > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.remaining--;
        }
        // When the source is exhausted after skipping, whatever its next throws reaches the
        // caller.
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
