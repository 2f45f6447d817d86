/*
 * Read-only window of length elements over a parent list, starting at offset. Each index is
 * checked against the window and then shifted by offset into the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends BaseImmutableList {
    public final transient int length;
    public final transient int offset;
    public final BaseImmutableList parent;

    public ImmutableSubList(BaseImmutableList list, int i, int i2) {
        super();
        this.parent = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final BaseImmutableList subList(int i, int i2) {
        Checks.checkPositionIndexes(i, i2, length);
        return parent.subList(i + offset, i2 + offset);
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, length);
        return parent.get(i + offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Returns true because the elements belong to the larger parent list.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }
}
