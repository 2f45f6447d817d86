/*
 * Presents an AvlTreeMap's nodes as a set of map entries. Lookups call findOrCreateNode with
 * creation turned off, and removal calls removeInternal. Size and clear act on the map directly,
 * so the set keeps no state beyond its map reference.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * An entry view over the AvlTreeMap map; clearing or removing through it changes the map.
 */
public final class EntrySet extends AbstractSet {
    public final AvlTreeMap map;

    public EntrySet(AvlTreeMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            AvlNode node = null;
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            AvlTreeMap treeMap = this.map;
            AvlNode found;
            // A null key never matches. A key the map cannot compare throws ClassCastException,
            // which is treated as not found rather than passed on.
            if (key != null) {
                try {
                    found = treeMap.findOrCreateNode(key, false);
                } catch (ClassCastException e) {
                    found = null;
                }
            } else {
                found = null;
            }
            if (found != null) {
                Object nodeValue = found.value;
                Object value = entry.getValue();
                // The entry counts only if its value also matches, checking identity first so two
                // nulls match. For example, ("k", 2) is not contained when the map holds ("k", 1).
                if (nodeValue == value || (nodeValue != null && nodeValue.equals(value))) {
                    node = found;
                }
            }
            if (node != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        AvlNode node = null;
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        AvlTreeMap treeMap = this.map;
        AvlNode found;
        if (key != null) {
            try {
                found = treeMap.findOrCreateNode(key, false);
            } catch (ClassCastException e) {
                found = null;
            }
        } else {
            found = null;
        }
        if (found != null) {
            Object nodeValue = found.value;
            Object value = entry.getValue();
            if (nodeValue == value || (nodeValue != null && nodeValue.equals(value))) {
                node = found;
            }
        }
        if (node == null) {
            return false;
        }
        // Removes the node that was found. When the key exists but the value differs, the map is
        // left unchanged and false is returned.
        this.map.removeInternal(node, true);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
