package com.belrorix.camerakit.internal;

/**
 * A reader of the protobuf wire format (CodedInputStream): tags, scalar fields, length-delimited
 * fields and the limits that bound an embedded message. A subclass reads from one kind of input
 * (ByteArrayMessageReader: a slice of a byte array). Failures are ProtoParseExceptions.
 */
public abstract class ProtoReaderBase {

    /** The next field's tag, or 0 at the end of the input (or of the pushed limit). */
    public abstract int readTag() throws ProtoParseException;

    /** Fails unless the last tag read was value (the end-group tag a group must end with). */
    public abstract void checkLastTagWas(int value) throws ProtoParseException;

    /** Skips the field whose tag was just read; false when the tag ends a group. */
    public abstract boolean skipField(int tag) throws ProtoParseException;

    public abstract double readDouble() throws ProtoParseException;

    public abstract float readFloat() throws ProtoParseException;

    public abstract long readUInt64() throws ProtoParseException;

    public abstract long readInt64() throws ProtoParseException;

    public abstract int readInt32() throws ProtoParseException;

    public abstract long readFixed64() throws ProtoParseException;

    public abstract int readFixed32() throws ProtoParseException;

    public abstract boolean readBool() throws ProtoParseException;

    public abstract String readString() throws ProtoParseException;

    /** A string field whose bytes must be well-formed UTF-8. */
    public abstract String readStringRequireUtf8() throws ProtoParseException;

    public abstract ByteSequence readBytes() throws ProtoParseException;

    public abstract int readUInt32() throws ProtoParseException;

    public abstract int readEnum() throws ProtoParseException;

    public abstract int readSFixed32() throws ProtoParseException;

    public abstract long readSFixed64() throws ProtoParseException;

    public abstract int readSInt32() throws ProtoParseException;

    public abstract long readSInt64() throws ProtoParseException;

    /**
     * Bounds reading to the next byteLimit bytes (an embedded message) and answers the limit in
     * force before, which popLimit restores.
     */
    public abstract int pushLimit(int byteLimit) throws ProtoParseException;

    public abstract void popLimit(int oldLimit);

    /** Bytes left before the current limit, or -1 when no limit is pushed. */
    public abstract int getBytesUntilLimit();

    /** Whether the input (or the pushed limit) is used up. */
    public abstract boolean isAtEnd();

    /** The signed value of a ZigZag-encoded 32-bit varint (sint32). */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /** The signed value of a ZigZag-encoded 64-bit varint (sint64). */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}
