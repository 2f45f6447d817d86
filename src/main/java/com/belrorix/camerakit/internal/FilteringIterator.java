/*
 * Walks a FilteredView's source elements lazily and yields only those its predicate accepts. It
 * looks one match ahead and holds it in nextItem, and the state field records whether that
 * lookahead has been done.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, LensMarker {
    // -1: next item not looked up yet, 0: no more items, 1: nextItem holds the next match.
    public int state;
    public final FilteredView filtered;
    public final Iterator iterator;
    public Object nextItem;

    public FilteringIterator(FilteredView filtered) {
        this.filtered = filtered;
        this.iterator = filtered.source.elements.iterator();
        this.state = -1;
    }

    @Override
    public final boolean hasNext() {
        // Pulls source elements until one passes or the source runs out. Repeated hasNext calls
        // don't advance, because state stays 1 until next consumes the item. Example: source 1,2,3
        // with an odd test caches 1; after next returns it, the following hasNext skips 2 and
        // caches 3.
        findNext: {
            if (this.state == -1) {
                Object next;
                do {
                    if (!this.iterator.hasNext()) {
                        this.state = 0;
                        break findNext;
                    }
                    next = this.iterator.next();
                } while (!((Boolean) this.filtered.predicate.test(next)).booleanValue());
                this.nextItem = next;
                this.state = 1;
            }
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        // Repeats the lookahead, so next also works without a prior hasNext call.
        if (this.state == -1) {
            while (true) {
                if (!this.iterator.hasNext()) {
                    this.state = 0;
                    break;
                }
                Object next = this.iterator.next();
                if (((Boolean) this.filtered.predicate.test(next)).booleanValue()) {
                    this.nextItem = next;
                    this.state = 1;
                    break;
                }
            }
        }
        if (this.state == 0) {
            // An exhausted source goes to the no-such-element helper instead of returning an item.
            unnamed.IteratorErrors.noSuchElement();
            return null;
        }
        Object obj = this.nextItem;
        // Clearing the slot and resetting to -1 makes the following call fetch a new element
        // instead of returning this one again.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
