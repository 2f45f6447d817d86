/*
 * One shared immutable empty set. AbstractSet derives contains, equals and hashCode from the empty
 * iterator and size 0, and its add throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set of input capabilities.
 */
public final class NoCapabilities extends AbstractSet {
    public static final NoCapabilities INSTANCE = new NoCapabilities();

    private NoCapabilities() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
