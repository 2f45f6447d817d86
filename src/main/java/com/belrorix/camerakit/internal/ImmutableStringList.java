/*
 * Read-only list view over a StringArrayBackedList. Reads go to the backing list on every call, so
 * changes made there show through. get returns the backing list's value cast to String, while
 * getRaw returns the stored element directly. Iteration uses dedicated iterator classes that are
 * given this view.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ImmutableStringList extends AbstractList implements RawStringList, RandomAccess {
    public final StringArrayBackedList backingList;

    public ImmutableStringList(StringArrayBackedList backingList) {
        this.backingList = backingList;
    }

    @Override // com.belrorix.camerakit.internal.RawStringList
    public final void addRaw(ByteSequence byteSequence) {
        // Raw writes are refused. AbstractList's own add and set also throw, since they are not
        // overridden.
        throw new UnsupportedOperationException();
    }

    @Override // com.belrorix.camerakit.internal.RawStringList
    public final Object getRaw(int i) {
        // Reads the elements list directly rather than going through backingList.get, so the
        // stored object comes back unconverted.
        return this.backingList.elements.get(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The cast throws ClassCastException if the backing list returns something other than a
        // String.
        return (String) this.backingList.get(i);
    }

    @Override // com.belrorix.camerakit.internal.RawStringList
    public final List getUnderlyingElements() {
        // Wrapped as unmodifiable so callers cannot change the backing elements through this view.
        return Collections.unmodifiableList(this.backingList.elements);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.backingList.size();
    }

    @Override // com.belrorix.camerakit.internal.RawStringList
    public final RawStringList getUnmodifiableView() {
        // The list is already read-only, so the view is this same object.
        return this;
    }
}
