/*
 * Message subclass holding an ArrayList of items, with equality, hashing and iteration all
 * delegated to that list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends ProtoMessageBase3 implements Iterable {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }

    @Override
    public final boolean equals(Object object) {
        // Two ItemLists are equal when their lists hold equal elements in the same order, as
        // ArrayList.equals requires.
        return object == this || (object instanceof ItemList && ((ItemList) object).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
