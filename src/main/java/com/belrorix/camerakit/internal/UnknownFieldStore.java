/*
 * Keeps fields a protobuf parser did not recognise as parallel arrays of tags and values. The low
 * three bits of each tag give the wire type and the rest give the field number. storeField appends
 * entries while the store is mutable, growing the arrays as needed. getSerializedSize sums and
 * caches the encoded size, and writeTo encodes each entry by wire type. equals and hashCode look
 * only at the first count entries, and concat joins two stores into a new mutable one.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class UnknownFieldStore {

    /**
     * Shared empty store marked immutable, so storeField on it is rejected rather than altering
     * the instance every user shares.
     */
    public static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);

    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Number of used slots. The arrays may be longer, and entries at index count or beyond are
     * ignored by sizing, writing, equality and hashing.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldStore(
        int count,
        int[] tags,
        Object[] values,
        boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // Example: tag 18 is binary 10010, so the field number is 2 and the wire type is 2,
            // length-delimited.
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                // Varint: the size of the tag varint plus the size of the value's varint.
                case 0:
                    size += OutputSizes.computeUInt32Size(fieldNumber << 3)
                        + OutputSizes.computeUInt64Size((long) values[i]);
                    break;
                case 1:
                    ((Long) values[i]).longValue();
                    size += OutputSizes.computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    size += OutputSizes.computeByteStringSizeWithTag(fieldNumber, (ByteSequence) values[i]);
                    break;
                case 3:
                    // Group: the start and end tags differ only in their low three bits, which
                    // never change a varint's length, so one tag size counted twice covers both
                    // around the nested store's size.
                    size += 2 * OutputSizes.computeUInt32Size(fieldNumber << 3)
                        + ((UnknownFieldStore) values[i]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) values[i]).intValue();
                    size += OutputSizes.computeFixed32Size(fieldNumber);
                    break;
                // Wire types 4, 6 and 7 are reported as a parse error. The method then returns 0
                // without caching, so a later call reports again.
                default:
                    unnamed.ErrorReporter.report(new ProtoParseException());
                    return 0;
            }
        }
        // Cached only after every entry is sized successfully.
        memoizedSerializedSize = size;
        return size;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldStore)) {
            return false;
        }
        UnknownFieldStore other = (UnknownFieldStore) o;
        // Counts must match first. Tags and values are then compared slot by slot, so the same
        // fields stored in a different order are unequal.
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        for (int i = 0, n = count; i < n; i++) {
            // Stored values must not be null, because equals is called on each one.
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override public final int hashCode() {
        int count = this.count;
        // Mixes count, the tag sequence and the value sequence using multiplier 31. For an empty
        // store: 31 * 527 = 16337, plus 17 is 16354, times 31 is 506974, plus 17 is 506991.
        int result = 31 * (count + 527);
        int[] tags = this.tags;
        int hash = 17;
        for (int i = 0; i < count; i++) {
            hash = 31 * hash + tags[i];
        }
        result += hash;
        result *= 31;
        Object[] values = this.values;
        hash = 17;
        for (int i = 0; i < count; i++) {
            hash = 31 * hash + values[i].hashCode();
        }
        result += hash;
        return result;
    }

    public final void storeField(int tag, Object value) {
        if (!mutable) {
            // An immutable store hands the write to the guard and returns without changing count
            // or the arrays.
            unnamed.MutationGuard.reject();
            return;
        }
        // Grows first so that index count is in range. Entries are always appended, keeping
        // insertion order.
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    public final void writeTo(ProtoWriter writer) {
        if (count != 0) {
            // Throws on a null writer, but only when there is at least one entry to write.
            writer.getClass();
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                Object value = values[i];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        writer.output.writeUInt64(fieldNumber, (long) value);
                        break;
                    case 1:
                        writer.output.writeFixed64(fieldNumber, (long) value);
                        break;
                    case 2:
                        writer.output.writeByteString(fieldNumber, (ByteSequence) value);
                        break;
                    case 3:
                        // A group is written as a start tag with wire type 3, then the nested
                        // fields, then an end tag with wire type 4 for the same field number.
                        writer.output.writeVarint(fieldNumber << 3 | 3);
                        ((UnknownFieldStore) value).writeTo(writer);
                        writer.output.writeVarint(fieldNumber << 3 | 4);
                        break;
                    case 5:
                        writer.output.writeFixed32(fieldNumber, (int) value);
                        break;
                    default:
                        // An unsupported wire type goes to the error handler and writing stops.
                        // Entries before it have already been written.
                        unnamed.ErrorHandler.handle(new ProtoParseException());
                        return;
                }
            }
        }
    }

    /**
     * Example: stores of 2 and 3 entries give a new store of 5, holding the first store's entries
     * and then the second's. The input arrays are copied, not changed, and the result is mutable
     * even if both inputs were not.
     */
    public static UnknownFieldStore concat(UnknownFieldStore first, UnknownFieldStore second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldStore(count, tags, values, true);
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        // Grows only when the tags array is too short, and the values array is resized to the same
        // new length.
        if (minCapacity > tags.length) {
            int currentSize = count;
            // The new size is 1.5 times the current count, raised to the requested capacity and
            // never below 8. Example: count 10 needing 11 gives 15, and an empty store needing 1
            // gives 8.
            int newSize = (currentSize/ 2) + currentSize;
            if (newSize < minCapacity) {
                newSize = minCapacity;
            }
            if (newSize < 8) {
                newSize = 8;
            }
            this.tags = Arrays.copyOf(tags, newSize);
            values = Arrays.copyOf(values, newSize);
        }
    }
}
