package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map of the entries a builder collected, in the order they were put.
 */
public final class CompactMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private CompactMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Takes the first size key-value pairs of the alternating array. A repeated key keeps its
     * last value and is recorded on the builder, whose strict build then fails.
     */
    public static CompactMap create(int size, Object[] alternatingKeysAndValues, ArrayMapBuilder builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            Object previous = map.put(key, value);
            if (previous != null && builder != null && builder.failure == null) {
                builder.failure = new DuplicateKeyRecord(key, previous, value);
            }
        }
        return new CompactMap(map);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
