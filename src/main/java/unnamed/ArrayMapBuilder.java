/*
 * Collects key-value pairs into one flat array and hands that array and the pair count to
 * CompactMap.create. The array is grown as needed. The builder itself is also passed to create. In
 * a strict build, failure is checked both before and after create, so a duplicate-key record set
 * at either point becomes an exception.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMapBuilder {
    public Object[] entries;
    public int size;
    public DuplicateKeyRecord failure;

    /**
     * The array holds two slots per entry, so a capacity of 4 allocates 8 slots.
     */
    public ArrayMapBuilder(int capacity) {
        this.entries = new Object[capacity * 2];
        this.size = 0;
    }

    public final CompactMap build(boolean strict) {
        if (strict) {
            DuplicateKeyRecord first = this.failure;
            if (first != null) {
                throw first.toException();
            }
        }
        CompactMap first = CompactMap.create(this.size, this.entries, this);
        if (strict) {
            DuplicateKeyRecord second = this.failure;
            if (second != null) {
                throw second.toException();
            }
        }
        return first;
    }

    public final void put(Object key, Object value) {
        // This is the number of slots needed once the new pair is stored. With size 3 it is 8, and
        // the array grows only if it is shorter than that.
        int i = (this.size + 1) * 2;
        Object[] entries = this.entries;
        if (i > entries.length) {
            entries = Arrays.copyOf(entries, CapacityUtils.expandedCapacity(entries.length, i));
            this.entries = entries;
        }
        EntryChecks.checkEntryNotNull(key, value);
        // Keys and values are stored alternately
        this.entries[this.size * 2] = key;
        this.entries[(this.size * 2) + 1] = value;
        this.size++;
    }

    public final void putAll(Set entries) {
        if (entries instanceof Collection) {
            // Grows once for the whole set before adding, so the put calls below do not each
            // trigger a resize.
            int i = (entries.size() + this.size) * 2;
            Object[] objects = this.entries;
            if (i > objects.length) {
                objects = Arrays.copyOf(objects, CapacityUtils.expandedCapacity(objects.length, i));
                this.entries = objects;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            this.put(entry.getKey(), entry.getValue());
        }
    }
}
