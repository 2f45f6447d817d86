/*
 * Thin wrappers over the protobuf size helpers, used to size fields before writing them.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;

/** Sizes of wire-format fields, from the served protobuf CodedOutputStream. */
public final class OutputSizes {
    private OutputSizes() {
    }

    /**
     * Only the varint body is counted, with no tag; for example, 300 takes 2 bytes.
     */
    public static int computeUInt32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /**
     * Tag size plus 8 fixed bytes; for example, field 1 has a one-byte tag, giving 9.
     */
    public static int computeFixed64Size(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber) + 8;
    }

    public static int computeFixed32Size(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber) + 4;
    }

    /**
     * Counts the tag, the length prefix and the bytes; for example, field 2 holding 3 bytes gives
     * 1 + 1 + 3 = 5.
     */
    public static int computeByteStringSizeWithTag(int fieldNumber, ByteSequence value) {
        return CodedOutputStream.computeByteArraySize(fieldNumber, value.bytes);
    }
}
