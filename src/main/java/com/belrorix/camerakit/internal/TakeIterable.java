package com.belrorix.camerakit.internal;

import java.util.Iterator;

import unnamed.ArgumentErrors;

public final class TakeIterable implements ValueSequence {
    public final ValueSequence source;

    public final int count;

    public TakeIterable(ValueSequence source, int count) {
        this.source = source;
        this.count = count;
        if ((count >= 0)) {
            return;
        }
        ArgumentErrors.throwWithValue(count, 46, "count must be non-negative, but was ");
        throw null;
    }

    @Override
    public final Iterator iterator() {
        return new SkippingReadOnlyIterator(this);
    }
}
