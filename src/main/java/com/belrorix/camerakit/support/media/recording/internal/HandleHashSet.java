/*
 * Keeps distinct objects, compared with equals, in an open-addressing table whose length is always
 * a power of two, so a slot is the spread hash masked by length minus one. Adding a value probes
 * forward from its slot until it finds an equal value or an empty one. The table grows by
 * rehashing into twice the length. The class has no remove, so an empty slot always ends a probe.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An open-addressing hash set with linear probing; its size is kept under three quarters of the
 * table, which grows by doubling.
 */
public final class HandleHashSet {
    public Object[] values = new Object[16];
    public int mask = 15;
    public int size;
    private int maxSize = 12;

    public static int slot(Object value, int mask) {
        // The multiply scatters the hash bits, and folding the upper 16 bits down lets small masks
        // use them too; a null value throws here through hashCode.
        int hash = value.hashCode() * -1640531527;
        return (hash ^ hash >>> 16) & mask;
    }

    public boolean add(Object value) {
        int index = slot(value, mask);
        Object current = values[index];
        while (current != null) {
            if (current.equals(value)) {
                return false;
            }
            // Linear probing wraps around through the mask, for example from slot 15 back to slot
            // 0 when the mask is 15.
            index = index + 1 & mask;
            current = values[index];
        }
        values[index] = value;
        // With 16 slots and maxSize 12, the 12th add grows the table to 32 slots with maxSize 24,
        // so at least a quarter of the slots stay empty and probes always end.
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    private void rehash() {
        Object[] old = values;
        int capacity = old.length * 2;
        Object[] table = new Object[capacity];
        int newMask = capacity - 1;
        for (Object value : old) {
            if (value != null) {
                int index = slot(value, newMask);
                // Old values are already distinct, so re-inserting them needs only an empty slot
                // and no equals check.
                while (table[index] != null) {
                    index = index + 1 & newMask;
                }
                table[index] = value;
            }
        }
        values = table;
        mask = newMask;
        maxSize = capacity * 3 / 4;
    }
}
