/*
 * Read-only map stored as a hash trie with a cached entry count. Lookups hash the key, using 0 for
 * null, and walk the root Node from shift 0. withEntry is the only way to change it, and it
 * returns a new map that shares the unchanged nodes. Every Map mutator throws
 * UnsupportedOperationException. entrySet and keySet are PersistentMapView objects told apart by
 * kind 0 and 1.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, kk2 {
    /**
     * Shared empty map with the empty node and size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(Node.EMPTY, 0);
    public final Node root;
    public final int size;

    public PersistentMap(Node root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentMap withEntry(Object obj, Updater updater) {
        // A null result means the trie did not change, so the same map is returned. Otherwise the
        // size moves by sizeDelta: for example, size 3 with sizeDelta 1 gives 4.
        NodeResult result = this.root.insert(obj != null ? obj.hashCode() : 0, obj, updater, 0);
        return result == null ? this : new PersistentMap((Node) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // This is a linear scan over the entries, because values are not indexed.
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            if (ObjectUtils.equal(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new PersistentMapView(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Maps of different sizes can never be equal, so they are rejected before any lookup.
        if (this.size != map.size()) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        // Equal sizes with an empty entry set mean both maps are empty, so they are equal.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            do {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = get(key);
                        if (ObjectUtils.equal(value, obj2)) {
                            // A null from get could mean a null value or a missing key, so
                            // containsKey settles whether the entry really exists.
                            equal = obj2 != null || containsKey(key);
                        } else {
                            equal = false;
                        }
                    } else {
                        // A null entry in the other map makes the maps unequal.
                        return false;
                    }
                } else {
                    return true;
                }
            } while (equal);
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final int hashCode() {
        // The hash is the entry set's hash, so it follows the Map contract of summing entry
        // hashes.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new PersistentMapView(this, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        return oh0.p0(entrySet(), ", ", "{", "}", new EntryFormatter(this, 1), 24);
    }

    @Override
    public final Collection values() {
        return new PersistentValues(this);
    }
}
