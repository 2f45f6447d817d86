/*
 * Parses protocol buffer wire format with one mutable cursor over the array. readMessage pushes a
 * limit of the message's length, so bufferEnd becomes that message's end; the message's mergeFrom
 * then reads fields until readTag returns 0 at that limit, and popLimit restores the outer end.
 * lastTag is shared state: readMessage and group skipping both check the tag that ended the last
 * read.
 */
package com.belrorix.camerakit.internal;

/**
 * Reads wire-format fields from a byte array for the ProtoMessage classes. position and buffer
 * are public: a message copies a skipped field's bytes straight out of buffer.
 */
public final class CodedInput {
    /**
     * readMessage allows 64 nested levels; the 65th throws, since the check runs before the
     * increment.
     */
    private static final int DEFAULT_RECURSION_LIMIT = 64;

    public final byte[] buffer;
    public int position;
    /**
     * End of what may be read now: the innermost pushed limit, or inputEnd when none is pushed
     * (currentLimit is then Integer.MAX_VALUE).
     */
    private int bufferEnd;
    private final int inputEnd;
    private int currentLimit = Integer.MAX_VALUE;
    private int lastTag;
    private int recursionDepth;

    public CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.bufferEnd = offset + length;
        this.inputEnd = offset + length;
    }

    public static CodedInput newInstance(byte[] buffer) {
        return new CodedInput(buffer, 0, buffer.length);
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** The next tag, or 0 at the end of the input. */
    public final int readTag() throws InvalidProtoException {
        // Returning 0 at a pushed limit is how a nested message's field loop learns it has reached
        // its own end.
        if (position == bufferEnd) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Skips the field of tag; false for an end-group tag, which ends the enclosing group. */
    public final boolean skipField(int tag) throws InvalidProtoException {
        // The low three bits are the wire type: 0 varint, 1 eight bytes, 2 length-prefixed, 3
        // group start, 4 group end, 5 four bytes.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3: {
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                // The closing tag must carry the same field number with wire type 4: start tag 19
                // (field 2, type 3) needs end tag 20.
                if (lastTag != ((tag >>> 3) << 3 | 4)) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            }
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    public final String readString() throws InvalidProtoException {
        int size = readRawVarint32();
        // Checking against bufferEnd keeps the string inside the current message's limit as well
        // as the array.
        if (size < 0 || size > bufferEnd - position) {
            throw truncated();
        }
        String result = new String(buffer, position, size, ProtoCharsets.CHARSET);
        position += size;
        return result;
    }

    public final int readInt32() throws InvalidProtoException {
        return readRawVarint32();
    }

    public final long readInt64() throws InvalidProtoException {
        return readRawVarint64();
    }

    public final int readEnum() throws InvalidProtoException {
        return readRawVarint32();
    }

    public final boolean readBool() throws InvalidProtoException {
        return readRawVarint32() != 0;
    }

    /** Reads a length-delimited message into message. */
    public final void readMessage(ProtoMessage message) throws InvalidProtoException {
        int length = readRawVarint32();
        if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
            throw new InvalidProtoException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        message.mergeFrom(this);
        // lastTag is 0 only when readTag reached the pushed limit, so any other value means
        // mergeFrom stopped before the message's bytes ran out.
        if (lastTag != 0) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
        recursionDepth--;
        // Restoring the outer limit lets the caller read the fields after this message.
        popLimit(oldLimit);
    }

    public final int readRawVarint32() throws InvalidProtoException {
        // Keeps the low 32 bits, so a negative int32 written as a ten-byte varint reads back as
        // the same int.
        return (int) readRawVarint64();
    }

    public final long readRawVarint64() throws InvalidProtoException {
        long result = 0;
        // Each byte adds seven bits, low group first, while its high bit is set: bytes 0xAC 0x02
        // give 0x2C + (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == bufferEnd) {
                throw truncated();
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Ten bytes all with the high bit set would exceed 64 bits.
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    private void skipRawBytes(int size) throws InvalidProtoException {
        if (size < 0 || size > bufferEnd - position) {
            throw truncated();
        }
        position += size;
    }

    /** Limits reading to the next byteLimit bytes; returns the limit to restore with popLimit. */
    public final int pushLimit(int byteLimit) throws InvalidProtoException {
        if (byteLimit < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = position + byteLimit;
        int oldLimit = currentLimit;
        // A nested length may not reach past the enclosing limit or the end of the input.
        if (newLimit > oldLimit || newLimit > inputEnd) {
            throw truncated();
        }
        currentLimit = newLimit;
        bufferEnd = newLimit;
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        // With no outer limit, reading may again run to inputEnd.
        bufferEnd = oldLimit == Integer.MAX_VALUE ? inputEnd : oldLimit;
    }
}
