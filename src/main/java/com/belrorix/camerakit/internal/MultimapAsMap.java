/*
 * Map view over a list multimap that maps each key to a wrapper around that key's live value list.
 * Lookups and size delegate to backingMap, which is either the owner's whole TreeMap or a sorted
 * submap. Removals and clear also keep the owner's totalSize in step with the values they drop.
 * The entry-set and values views are built on first request and cached in transient fields.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class MultimapAsMap extends AbstractMap {

    public transient MultimapEntrySetView entrySetView;

    public transient MapValuesView valuesView;

    public final MultimapBase owner;

    public final transient Map backingMap;

    /**
     * The submap may be the owner's own map. clear compares by identity to choose between its two
     * paths.
     */
    public MultimapAsMap(MultimapBase multimap, SortedMap submap) {
        super();
        this.owner = multimap;
        this.backingMap = submap;
    }

    public final MapEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        ListMultimapImpl multimap = (ListMultimapImpl) this.owner;
        List list = (List) value;
        // The wrapper type depends on whether the underlying list implements RandomAccess.
        WrappedList wrapped = list instanceof RandomAccess
                ? new RandomAccessWrappedList(multimap, key, list, null)
                : new WrappedList(multimap, key, list, null);
        return new MapEntry(key, wrapped);
    }

    @Override
    public final Set entrySet() {
        MultimapEntrySetView result = entrySetView;
        if (result == null) {
            result = entrySetView = new MultimapEntrySetView(this);
        }
        return result;
    }

    @Override
    public final void clear() {
        TreeMap ownerMap = owner.map;
        // When this view covers the owner's whole map, every value list is cleared, the map is
        // emptied, and totalSize is reset to 0 in one step.
        if (backingMap == ownerMap) {
            Iterator it = ownerMap.values().iterator();
            while (it.hasNext()) {
                Collection next = (Collection) it.next();
                next.clear();
            }
            owner.map.clear();
            owner.totalSize = 0;
            return;
        }

        // For a submap, each entry is removed through the iterator. totalSize is reduced by that
        // key's value count before the list is cleared; clearing first would subtract zero.
        Iterator it = backingMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Collection collection = (Collection) entry.getValue();
            wrapEntry(entry);
            ArgumentChecks2.checkState("no calls to next() since the last call to remove()", collection != null);
            it.remove();
            owner.totalSize -= collection.size();
            collection.clear();
        }
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        try {
            value = backingMap.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map cannot compare are treated as absent
        }

        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        ListMultimapImpl multimap = (ListMultimapImpl) owner;
        List list = (List) collection;
        return list instanceof RandomAccess
                ? new RandomAccessWrappedList(multimap, key, list, null)
                : new WrappedList(multimap, key, list, null);
    }

    @Override
    public Set keySet() {
        // The key set is cached on the owner, not on this view, so every map view of the same
        // multimap shares it.
        AbstractMultimapBase multimap = this.owner;
        KeySetView keySet = multimap.keySet;
        if (keySet == null) {
            keySet = ((ListMultimapImpl) multimap).createKeySet();
            multimap.keySet = keySet;
        }
        return keySet;
    }

    @Override
    public final boolean containsKey(Object key) {
        try {
            return backingMap.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) backingMap.remove(key);
        if (collection == null) {
            return null;
        }

        // The removed values are copied into a new ArrayList sized by expectedValuesPerKey before
        // the stored list is cleared, so the caller keeps them. For example, removing a key
        // holding 3 values returns those 3 and lowers totalSize by 3.
        ListFactory factory = ((ListMultimapImpl) owner).factory;
        ArrayList list = new ArrayList(factory.expectedValuesPerKey);
        list.addAll(collection);

        owner.totalSize -= collection.size();
        collection.clear();
        return list;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash code come from backingMap, so this view equals any map with equal
        // key-to-collection entries.
        return this == object || backingMap.equals(object);
    }

    @Override
    public final int hashCode() {
        return backingMap.hashCode();
    }

    @Override
    public final String toString() {
        return backingMap.toString();
    }

    @Override
    public final Collection values() {
        MapValuesView set = valuesView;
        return set == null ? valuesView = new MapValuesView(this)
                : set;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
