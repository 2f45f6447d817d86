/*
 * A mutable map over a persistent trie. root and size describe the current contents, and the node
 * operations on root receive this map; put and removeEntry then return whatever previousValue
 * holds after the node call. buildSnapshot freezes the contents into a CompositionLocalMap. Every
 * size change goes through setSize, which also bumps modCount. Lookups, removal and containsValue
 * accept only HashKey keys or HashValue values and treat anything else as absent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, MutableMapLike {
    /**
     * Reset to null before each put or removeEntry so that the result reflects only that call.
     */
    public Object previousValue;
    public int modCount;
    public CompatHelper owner = new CompatHelper(18);
    public PersistentNode root;
    public int size;
    public CompositionLocalMap snapshot;

    /**
     * Starts from an existing snapshot's root and size and keeps the snapshot, so an unedited
     * builder can hand it back unchanged.
     */
    public PersistentHashMap(CompositionLocalMap compositionLocalMap) {
        this.root = compositionLocalMap.root;
        this.size = compositionLocalMap.size;
        this.snapshot = compositionLocalMap;
    }

    /**
     * The root is compared by reference. With no edit since the last build, the same snapshot
     * object comes back; otherwise a new one is made from root and size, and a fresh owner object
     * replaces the old one.
     */
    public final CompositionLocalMap buildSnapshot() {
        PersistentNode root = this.root;
        CompositionLocalMap compositionLocalMapBuild = this.snapshot;
        if (root != compositionLocalMapBuild.root) {
            this.owner = new CompatHelper(18);
            compositionLocalMapBuild = new CompositionLocalMap(this.root, this.size);
        }
        this.snapshot = compositionLocalMapBuild;
        return compositionLocalMapBuild;
    }

    public final boolean hasKey(Object key) {
        // A null key hashes to 0 here just as in put and both remove methods, so all of them look
        // in the same place.
        return this.root.containsKeyAt(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object getEntry(Object key) {
        return this.root.getAt(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        this.root = PersistentNode.EMPTY;
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof HashKey)) {
            return false;
        }
        return hasKey((HashKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof HashValue)) {
            return false;
        }
        return super.containsValue((HashValue) value);
    }

    public final Object removeEntry(Object key) {
        this.previousValue = null;
        PersistentNode removed = this.root.removeAt(key != null ? key.hashCode() : 0, key, 0, this);
        // A null node result is replaced by EMPTY so that root is never null.
        this.root = removed == null ? PersistentNode.EMPTY : removed;
        return this.previousValue;
    }

    @Override
    public final Set entrySet() {
        return new PersistentMapView(0, this);
    }

    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof HashKey)) {
            return null;
        }
        return (HashValue) getEntry((HashKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof HashKey)) {
            return defaultValue;
        }
        return (HashValue) super.getOrDefault((HashKey) key, (HashValue) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new PersistentMapView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.previousValue = null;
        this.root = this.root.putAt(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.previousValue;
    }

    @Override
    public final void putAll(Map map) {
        PersistentMap source = null;
        PersistentMap persistentMap;
        // Fast path: a persistent map is merged node by node, and another builder is first frozen
        // with buildSnapshot. Any other Map falls back to AbstractMap.putAll, which puts each
        // entry.
        if (map instanceof PersistentMap) {
            persistentMap = (PersistentMap) map;
        } else {
            persistentMap = null;
        }
        if (persistentMap == null) {
            PersistentHashMap builder;
            if (map instanceof PersistentHashMap) {
                builder = (PersistentHashMap) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                source = builder.buildSnapshot();
            }
        } else {
            source = persistentMap;
        }
        if (source != null) {
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int oldSize = this.size;
            PersistentNode root = this.root;
            this.root = root.putAllAt(source.root, 0, counter, this);
            // The merge leaves counter.count to be subtracted from the summed sizes: sizes 3 and 2
            // with a count of 1 give 4. setSize runs only if that differs from the old size, so
            // modCount moves only on a size change.
            int newSize = source.size + oldSize - counter.count;
            if (oldSize != newSize) {
                setSize(newSize);
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        PersistentNode removed = this.root.removeIfEqual(key != null ? key.hashCode() : 0, key, value, 0, this);
        this.root = removed == null ? PersistentNode.EMPTY : removed;
        // Returns true only if the size changed during the node call.
        return oldSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new PersistentMapValues(this, 1);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof HashKey)) {
            return null;
        }
        return (HashValue) removeEntry((HashKey) key);
    }
}
