/*
 * Backs a repeated field with an ArrayList. Reads go straight to the list, and every change first
 * passes ensureIsMutable, so the shared EMPTY, frozen in the static block, rejects edits.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.RandomAccess;

/** The list behind repeated string and message fields. EMPTY is shared and immutable. */
public final class ArrayMessageList extends AbstractMessageList implements RandomAccess {
    public static final ArrayMessageList EMPTY = new ArrayMessageList(new ArrayList(0));

    static {
        EMPTY.makeImmutable();
    }

    private final ArrayList elements;

    public ArrayMessageList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the size would drop elements, so it is refused. Copying 3 elements with
        // capacity 10 gives a new list of those 3 with room for 10.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ArrayMessageList(copy);
    }

    @Override
    public final Object get(int index) {
        return elements.get(index);
    }

    @Override
    public final int size() {
        return elements.size();
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        // add and remove bump modCount because they change the list's structure, while set
        // replaces in place and leaves modCount alone.
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
