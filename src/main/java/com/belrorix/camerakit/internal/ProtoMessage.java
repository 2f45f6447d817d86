/*
 * Base for lite protobuf messages that keep fields they do not parse as raw bytes and can write
 * them back out. mergeUnknownField skips one field on the input, copies the bytes it covered and
 * files them under the field number in a sorted int map. getSerializedSize and writeTo walk that
 * map in ascending field number, so the size they report and the bytes they write follow the same
 * entries. clone replaces the map with a copy whose FieldData entries are clones, and toString
 * prints through MessagePrinter.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ProtoMessage {
    public PersistentIntMap unknownFields;
    public volatile int memoizedSize = -1;

    /**
     * For each stored entry, adds the varint length of its key plus the length of its raw bytes;
     * with no map the size is 0. For example, key 26 with 5 raw bytes adds 1 + 5 = 6.
     */
    public int getSerializedSize() {
        PersistentIntMap fields = this.unknownFields;
        if (fields == null) {
            return 0;
        }
        int i = 0;
        for (int index = 0; index < fields.size; index++) {
            FieldData fieldData = fields.values[index];
            // stored extension values are not supported here
            if (fieldData.value != null) {
                throw null;
            }
            // Within a field, entries are summed in the order they were added.
            ArrayList entries = fieldData.entries;
            int size = entries.size();
            int fieldSize = 0;
            for (int j = 0; j < size; j++) {
                UnknownFieldEntry pair = (UnknownFieldEntry) entries.get(j);
                fieldSize += CodedOutput.computeVarintSize(pair.keyId) + pair.keyBytes.length;
            }
            i += fieldSize;
        }
        return i;
    }

    /**
     * Writes each entry as its key varint followed by its saved bytes, in ascending field number
     * and then in arrival order, which matches what getSerializedSize counts.
     */
    public void writeTo(CodedOutput output) {
        PersistentIntMap fields = this.unknownFields;
        if (fields == null) {
            return;
        }
        for (int i = 0; i < fields.size; i++) {
            FieldData fieldData = fields.values[i];
            // stored extension values are not supported here
            if (fieldData.value != null) {
                throw null;
            }
            ArrayList entries = fieldData.entries;
            int size = entries.size();
            for (int j = 0; j < size; j++) {
                UnknownFieldEntry pair = (UnknownFieldEntry) entries.get(j);
                output.writeVarint(pair.keyId);
                output.writeBytes(pair.keyBytes);
            }
        }
    }

    /**
     * Takes a tag that has already been read. It returns false when skipField refuses the field
     * and leaves the map untouched. Otherwise, the bytes between the start position and the
     * position after skipping are stored with the tag.
     */
    public final boolean mergeUnknownField(CodedInput input, int tag) throws InvalidProtoException {
        FieldData fieldData = null;
        int startPosition = input.position;
        if (!input.skipField(tag)) {
            return false;
        }
        // The field number drops the 3 wire-type bits; for example, tag 26 gives field 3.
        int fieldNumber = tag >>> 3;
        int length = input.position - startPosition;
        // An empty body reuses WireFormat.EMPTY_BYTES instead of allocating a zero-length array.
        byte[] bytes = WireFormat.EMPTY_BYTES;
        if (length != 0) {
            byte[] copy = new byte[length];
            System.arraycopy(input.buffer, startPosition, copy, 0, length);
            bytes = copy;
        }
        UnknownFieldEntry entry = new UnknownFieldEntry(bytes, tag);
        PersistentIntMap fields = this.unknownFields;
        if (fields != null) {
            int low = 0;
            int high = fields.size - 1;
            int index;
            // binary search over the sorted field numbers
            while (true) {
                if (low > high) {
                    // ~low gives a negative value that encodes the insertion point; for example,
                    // low 2 gives -3.
                    index = ~low;
                    break;
                }
                index = (low + high) >>> 1;
                int current = fields.keys[index];
                if (current < fieldNumber) {
                    low = index + 1;
                } else if (current > fieldNumber) {
                    high = index - 1;
                } else {
                    break;
                }
            }
            // A slot marked DELETED counts as absent, so a fresh FieldData is made below.
            if (index >= 0 && fields.values[index] != PersistentIntMap.DELETED) {
                fieldData = fields.values[index];
            }
        } else {
            // On the first unknown field the map is created, and the search below runs against it.
            this.unknownFields = new PersistentIntMap(10);
        }
        // The second search repeats the first on the now-existing map; an exact hit here means the
        // slot held DELETED or null, and it is overwritten in place.
        if (fieldData == null) {
            fieldData = new FieldData();
            PersistentIntMap target = this.unknownFields;
            int low = 0;
            int high = target.size - 1;
            int index;
            while (true) {
                if (low > high) {
                    index = ~low;
                    break;
                }
                index = (low + high) >>> 1;
                int current = target.keys[index];
                if (current < fieldNumber) {
                    low = index + 1;
                } else if (current > fieldNumber) {
                    high = index - 1;
                } else {
                    break;
                }
            }
            if (index >= 0) {
                target.values[index] = fieldData;
            } else {
                int insertAt = ~index;
                int size = target.size;
                // A DELETED slot at the insertion point is reused without shifting, and keys stay
                // sorted because fieldNumber lies between its neighbours.
                if (insertAt < size && target.values[insertAt] == PersistentIntMap.DELETED) {
                    target.keys[insertAt] = fieldNumber;
                    target.values[insertAt] = fieldData;
                } else {
                    if (size >= target.keys.length) {
                        // grow to the next preferred array size
                        int capacity = (size + 1) * 4;
                        // For example, size 10 gives (10 + 1) * 4 = 44; the first candidate at or
                        // above that is 2^6 - 12 = 52, so the new length is 52 / 4 = 13.
                        for (int shift = 4; shift < 32; shift++) {
                            int candidate = (1 << shift) - 12;
                            if (capacity <= candidate) {
                                capacity = candidate;
                                break;
                            }
                        }
                        int newLength = capacity / 4;
                        int[] newKeys = new int[newLength];
                        FieldData[] newValues = new FieldData[newLength];
                        int[] oldKeys = target.keys;
                        System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                        FieldData[] oldValues = target.values;
                        System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                        target.keys = newKeys;
                        target.values = newValues;
                    }
                    // Entries from insertAt onward shift right by one to open the slot, so keys
                    // stay sorted for the binary search.
                    int moved = target.size - insertAt;
                    if (moved != 0) {
                        int[] keys = target.keys;
                        int next = insertAt + 1;
                        System.arraycopy(keys, insertAt, keys, next, moved);
                        FieldData[] values = target.values;
                        System.arraycopy(values, insertAt, values, next, target.size - insertAt);
                    }
                    target.keys[insertAt] = fieldNumber;
                    target.values[insertAt] = fieldData;
                    target.size++;
                }
            }
        }
        // Repeated occurrences of one field number append to the same FieldData in arrival order.
        fieldData.entries.add(entry);
        return true;
    }

    public abstract ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException;

    @Override
    public final ProtoMessage clone() throws CloneNotSupportedException {
        ProtoMessage copy = (ProtoMessage) super.clone();
        Charset charset = ProtoCharsets.CHARSET;
        PersistentIntMap fields = this.unknownFields;
        if (fields != null) {
            PersistentIntMap fieldsCopy = new PersistentIntMap(fields.size);
            int[] keys = fields.keys;
            int[] copiedKeys = fieldsCopy.keys;
            int size = fields.size;
            System.arraycopy(keys, 0, copiedKeys, 0, size);
            for (int i = 0; i < size; i++) {
                FieldData fieldData = fields.values[i];
                if (fieldData != null) {
                    fieldsCopy.values[i] = fieldData.clone();
                }
            }
            fieldsCopy.size = size;
            copy.unknownFields = fieldsCopy;
        }
        return copy;
    }

    /**
     * Reflection failures while printing come back as an error string instead of being thrown.
     */
    public final String toString() {
        StringBuffer res = new StringBuffer();
        try {
            MessagePrinter.print(null, this, new StringBuffer(), res);
        } catch (IllegalAccessException e) {
            return "Error printing proto: " + e.getMessage();
        } catch (InvocationTargetException e2) {
            return "Error printing proto: " + e2.getMessage();
        }
        return res.toString();
    }
}
