/*
 * Builds an IntSet from an IntSetSource. It walks the source's hash storage once, adding each key
 * to a key list and putting it into a new storage whose values have been converted by the config's
 * converter. Key 0 and the source's sentinel key are then added to the list when the storage lacks
 * them, though not to the new storage. The list is sorted before the IntSet is built from the
 * list, the new storage and the sentinel key.
 */
package unnamed;

import java.util.Arrays;

public final class IntSetMapper implements Mapper {
    public final IntSetSource source;

    public IntSetMapper(IntSetSource intSetSource) {
        this.source = intSetSource;
    }

    @Override
    public final IntSet apply(MapperConfig mapperConfig) {
        IntSetSource intSetSource = this.source;
        IntSetStorage intSetStorage = (IntSetStorage) intSetSource.storage;
        // The capacity has room for two extra keys, because 0 and the sentinel key may be added
        // below.
        IntSetBuilder intSetBuilder = new IntSetBuilder(intSetStorage.capacity + 2);
        IntSetStorage intSetStorage2 = new IntSetStorage(intSetStorage.capacity);
        int[] keys = intSetStorage.keys;
        Object[] values = intSetStorage.values;
        long[] metadata = intSetStorage.metadata;
        // lastGroup is the index of the last metadata word scanned. With fewer than two words it
        // is negative and the scan is skipped.
        int lastGroup = metadata.length - 2;
        // Walks the occupied slots of the hash table, eight slots per metadata word
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group whose test equals the full mask has no occupied slot and is skipped
                // whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // For group < lastGroup the difference is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are read. At group ==
                    // lastGroup the complement is -1, the shift gives 1, and only 7 slots are
                    // read.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A slot byte with its high bit clear (below 128) marks an occupied slot.
                        if ((0xffL & word) < 128L) {
                            // Each group covers eight slots, so group 2, slot 3 is index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            SourceEntry entry = (SourceEntry) values[index];
                            intSetBuilder.add(key);
                            intSetStorage2.put(key, new MappedEntry((MappedValue) mapperConfig.converter.invoke(entry.value), entry.extra));
                        }
                        // Shifting by 8 brings the next slot's metadata byte into the low
                        // position.
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the scan after it.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!intSetStorage.containsKey(0)) {
            // Inserts 0 at the front of the list
            int size = intSetBuilder.size;
            if (size < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + intSetBuilder.size);
            }
            intSetBuilder.ensureCapacity(size + 1);
            int[] elements = intSetBuilder.elements;
            int currentSize = intSetBuilder.size;
            if (currentSize != 0) {
                ArrayUtils.copyRange(1, 0, currentSize, elements, elements);
            }
            elements[0] = 0;
            intSetBuilder.size++;
        }
        // The sentinel key is appended to the list when the storage lacks it.
        if (!intSetStorage.containsKey(intSetSource.sentinelKey)) {
            intSetBuilder.add(intSetSource.sentinelKey);
        }
        int i = intSetBuilder.size;
        if (i != 0) {
            int[] iArr = intSetBuilder.elements;
            iArr.getClass();
            // Only the first size entries are sorted, since the elements array may have spare
            // capacity past them.
            Arrays.sort(iArr, 0, i);
        }
        return new IntSet(intSetBuilder, intSetStorage2, intSetSource.sentinelKey, EasingDefaults.DEFAULT);
    }
}
