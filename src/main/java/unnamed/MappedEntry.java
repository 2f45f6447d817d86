/*
 * A map-entry view whose key passes through unchanged, while the value is recomputed on every
 * getValue call by giving the mapper the key and the original value.
 */
package unnamed;

import java.util.Map;

public final class MappedEntry extends EntryBase {
    public final Map.Entry entry;
    public final EntryMapper mapper;

    public MappedEntry(Map.Entry entry, EntryMapper mapper) {
        super(0);
        this.entry = entry;
        this.mapper = mapper;
    }

    @Override
    public final Object getKey() {
        return entry.getKey();
    }

    @Override
    public final Object getValue() {
        Map.Entry entry = this.entry;
        Object key = entry.getKey();
        Object value = entry.getValue();
        return mapper.mapEntry(key, value);
    }
}
