/*
 * Sequence wrapper holding a source sequence and a count that must not be negative. Each iteration
 * creates a new SkippingReadOnlyIterator over this wrapper.
 */
package com.belrorix.camerakit.internal;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import unnamed.ArgumentErrors;

public final class TakeIterable implements Sequence {
    public final Sequence source;

    public final int count;

    public TakeIterable(Sequence source, int count) {
        this.source = source;
        this.count = count;
        // A count of zero or more returns normally; a negative count throws an error that includes
        // the value.
        if ((count >= 0)) {
            return;
        }
        ArgumentErrors.throwWithValue(count, 46, "count must be non-negative, but was ");
        throw null;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is built on each call, so the sequence can be iterated more than once if
        // the source allows it.
        return new SkippingReadOnlyIterator(this);
    }
}
