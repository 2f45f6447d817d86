/*
 * Maps an iterator lazily: hasNext asks the source, and each next call runs the transform once on
 * the source's next element.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

/** Reads an iterator, handing out each element transformed. */
public final class TransformingIterator implements Iterator {
    public final Iterator source;
    public final v52 transform;

    public TransformingIterator(Iterator source, v52 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // Nothing is cached, so each call pulls a new source element and runs the transform again.
        return transform.a(source.next());
    }
}
