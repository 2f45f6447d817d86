/*
 * Gives ByteString2 subclasses an iterator by wrapping this instance in an IndexedIterator.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public abstract class IterableList
        extends ByteString2 {

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
