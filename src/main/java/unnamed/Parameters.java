/*
 * Read-only view of a String-keyed map as an iterable of key/value Pairs, with equality, hash and
 * string form all taken from the map itself.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, KMappedMarker {
    /**
     * Shared instance over the empty map.
     */
    public static final Parameters EMPTY = new Parameters(EmptyMap.INSTANCE);
    public final Map entries;

    public Parameters(Map map) {
        this.entries = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Parameters) {
            Map map = ((Parameters) obj).entries;
            if (ObjectUtils.areEqual(this.entries, map)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Map map = this.entries;
        // Builds a fresh list of Pairs on each call, so removal through the iterator never touches
        // the map; a non-String key throws ClassCastException.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            // Both branches add the same Pair; a null value stays null in the Pair.
            if (entry.getValue() == null) {
                arrayList.add(new Pair(str, null));
            } else {
                arrayList.add(new Pair(str, entry.getValue()));
            }
        }
        return arrayList.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }
}
