package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;

/** Sizes of the entries of a map field on the wire. */
public abstract class MapEntrySizes {
    /**
     * The running size plus one length-delimited entry: its tag, the varint of its length and its
     * bytes.
     */
    public static int computeEntrySize(int entryLength, int entryBytes, int tagSize, int size) {
        return size + tagSize + CodedOutputStream.computeUInt32SizeNoTag(entryLength) + entryBytes;
    }
}
