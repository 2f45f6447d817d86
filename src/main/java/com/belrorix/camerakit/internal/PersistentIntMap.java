/*
 * Cloneable map that keeps int keys in keys and FieldData values in values at matching indices,
 * with size counting the used prefix of both arrays. The constructor sizes both arrays from a
 * requested capacity. clone copies that prefix and clones each value. equals and hashCode compare
 * and hash only the first size entries.
 */
package com.belrorix.camerakit.internal;

public final class PersistentIntMap implements Cloneable {
    public static final FieldData DELETED = new FieldData();

        public int[] keys;
    
        public FieldData[] values;
    
        public int size;

        public PersistentIntMap(int initialCapacity) {
            // The capacity is rounded up so that 4 bytes per entry fill a power-of-two block less
            // 12 bytes. For initialCapacity 5, n is 20: l = 4 gives 4, l = 5 gives 20, so the
            // capacity is 5. For 6, n is 24 and l = 6 gives 52, so the capacity is 13. A request
            // of 0 gives a capacity of 1.
            int n = initialCapacity * 4;
            int l = 4;
        
            int bytes;
            while (true) {
                if (l < 32) {
                    bytes = (1 << l) - 12;
                    if (n <= bytes) {
                        break;
                    }
                    ++l;
                    continue;
                }

                // Once l reaches 32, the requested byte count is used as is, so the capacity
                // equals initialCapacity.
                bytes = n;
                break;
            }

            int capacity = bytes / 4;
            keys = new int[capacity];
            values = new FieldData[capacity];
            size = 0;
        }

        @Override
        public final Object clone() {
            int n = size;
            // The rounding in the constructor makes a clone built for size entries always large
            // enough to hold them.
            PersistentIntMap clone = new PersistentIntMap(n);
            System.arraycopy(keys, 0, clone.keys, 0, n);

            for (int i = 0; i < n; i++) {
                FieldData element = values[i];
                // Null slots stay null in the clone.
                if (element != null) {
                    clone.values[i] = element.clone();
                }
            }
            clone.size = n;
            return clone;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PersistentIntMap)) {
                return false;
            }
            PersistentIntMap that = (PersistentIntMap) other;
            if (size != that.size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (keys[i] != that.keys[i]) {
                    return false;
                }
            }
            // Every value in the used prefix must be non-null, because equals here and hashCode
            // below call methods on it.
            for (int i = 0; i < size; i++) {
                if (!values[i].equals(that.values[i])) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Keys and values are hashed in index order, so the same pairs stored at different
            // indices give a different hash and are also unequal.
            int hash = 17;
            for (int i = 0; i < size; i++) {
                hash = hash * 31 + keys[i];
                hash = hash * 31 + values[i].hashCode();
            }
            return hash;
        }
    }
