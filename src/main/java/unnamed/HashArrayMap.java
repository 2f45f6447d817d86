/*
 * Looks up and compares entries of an array-backed map whose entries are ordered by hash code.
 * hashes holds one hash per entry in ascending order, and array holds each entry's key and value
 * side by side. indexOf and indexOfNull binary-search hashes, then scan neighbours that share the
 * hash. equals, hashCode and toString walk the first size entries.
 */
package unnamed;

import java.util.Map;

public final class HashArrayMap {
    /**
     * Must be sorted ascending over the first size slots. Each hash must be its key's hashCode,
     * with 0 for the null key, because equals looks keys up by key.hashCode().
     */
    public int[] hashes;
    /**
     * Holds interleaved pairs: entry i has its key at 2i and its value at 2i+1, so the array needs
     * at least 2 * size slots.
     */
    public Object[] array;
    public int size;

    /**
     * Returns the entry index of key, or a negative number whose complement is the insertion
     * point. That point is after the last entry with the same hash, or the binary-search position
     * if no entry has that hash. Size 0 returns -1, meaning insert at 0.
     */
    public final int indexOf(int hash, Object key) {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int[] hashArray = this.hashes;
        int high = count - 1;
        int low = 0;
        // binary search; high ends as the matching index or the complemented insertion point
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int midHash = hashArray[mid];
                if (midHash >= hash) {
                    if (midHash <= hash) {
                        high = mid;
                        break;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            } else {
                high = ~low;
                break;
            }
        }
        // A negative result already means the hash is absent. Otherwise the found slot may hold a
        // different key with the same hash, so equal-hash neighbours are checked forward, then
        // backward.
        if (high < 0 || ObjectUtils.areEqual(key, this.array[high << 1])) {
            return high;
        }
        int end = high + 1;
        while (end < count && this.hashes[end] == hash) {
            if (ObjectUtils.areEqual(key, this.array[end << 1])) {
                return end;
            }
            end++;
        }
        for (int before = high - 1; before >= 0 && this.hashes[before] == hash; before--) {
            if (ObjectUtils.areEqual(key, this.array[before << 1])) {
                return before;
            }
        }
        // Example: hashes [3, 5, 5, 7] and an absent key with hash 5. The search stops at index 1,
        // the forward scan ends at 3 on hash 7, the backward scan stops on hash 3, and ~3 = -4 is
        // returned.
        return ~end;
    }

    /**
     * Same search as indexOf, but for the null key: it is stored under hash 0 and matched by
     * comparing with null, not by equals.
     */
    public final int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int[] hashArray = this.hashes;
        int high = count - 1;
        int low = 0;
        // binary search for hash 0; high ends as the matching index or the complemented insertion point
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int midHash = hashArray[mid];
                if (midHash >= 0) {
                    if (midHash <= 0) {
                        high = mid;
                        break;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            } else {
                high = ~low;
                break;
            }
        }
        if (high < 0 || this.array[high << 1] == null) {
            return high;
        }
        int end = high + 1;
        while (end < count && this.hashes[end] == 0) {
            if (this.array[end << 1] == null) {
                return end;
            }
            end++;
        }
        for (int before = high - 1; before >= 0 && this.hashes[before] == 0; before--) {
            if (this.array[before << 1] == null) {
                return before;
            }
        }
        return ~end;
    }

    @Override
    public final boolean equals(Object object) {
        Object otherValue;
        int otherIndex;
        if (this != object) {
            try {
                boolean isArrayMap = object instanceof HashArrayMap;
                if (isArrayMap) {
                    HashArrayMap other = (HashArrayMap) object;
                    int count = this.size;
                    if (count != other.size) {
                        return false;
                    }
                    for (int i = 0; i < count; i++) {
                        Object[] entries = this.array;
                        int keySlot = i << 1;
                        Object key = entries[keySlot];
                        Object value = entries[keySlot + 1];
                        if (key == null) {
                            otherIndex = other.indexOfNull();
                        } else {
                            otherIndex = other.indexOf(key.hashCode(), key);
                        }
                        if (otherIndex >= 0) {
                            otherValue = other.array[(otherIndex << 1) + 1];
                        } else {
                            otherValue = null;
                        }
                        if (value == null) {
                            // A null value matches only if the other map also has a null value and
                            // actually contains the key, since a missing key also yields a null
                            // otherValue.
                            if (otherValue != null || (key == null ? other.indexOfNull() : other.indexOf(key.hashCode(), key)) < 0) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                    return true;
                } else if ((object instanceof Map) && this.size == ((Map) object).size()) {
                    int count = this.size;
                    for (int i = 0; i < count; i++) {
                        Object[] entries = this.array;
                        int keySlot = i << 1;
                        Object key = entries[keySlot];
                        Object value = entries[keySlot + 1];
                        Object mapValue = ((Map) object).get(key);
                        if (value == null) {
                            if (mapValue != null || !((Map) object).containsKey(key)) {
                                return false;
                            }
                        } else if (!value.equals(mapValue)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            } catch (ClassCastException | NullPointerException e) {
                // incompatible keys or values count as unequal
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] hashArray = this.hashes;
        Object[] entries = this.array;
        int count = this.size;
        int valueSlot = 1;
        int index = 0;
        int result = 0;
        while (index < count) {
            Object value = entries[valueSlot];
            // Sums valueHash ^ keyHash per entry, the formula java.util.Map.hashCode specifies.
            // With hashes holding key hash codes, equal maps of any kind agree. For example, key
            // hash 6 with value hash 3 adds 5.
            result += (value != null ? value.hashCode() : 0) ^ hashArray[index];
            index++;
            valueSlot += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        int count = this.size;
        if (count <= 0) {
            return "{}";
        }
        // 28 characters per entry is only a starting capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = this.array[i << 1];
            // The map itself, as a key or value, prints as (this Map), so toString does not
            // recurse forever.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = this.array[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
