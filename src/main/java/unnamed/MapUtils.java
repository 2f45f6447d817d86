package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin map builders (kotlin.collections) under the names the lowered code calls.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** A map of the Pair2 entries in order, as mapOf does for kotlin.Pair. */
    public static Map mapOf(Pair2... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return mapOf(entries);
    }

    public static Map of(Pair... pairs) {
        return mapOf(pairs);
    }

    public static Map ofPairs(Pair... pairs) {
        return mapOf(pairs);
    }

    public static HashMap hashMapOf(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    public static Map mutableMapOf(Pair... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
