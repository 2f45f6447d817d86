/*
 * Decodes protocol-buffer wire-format fields from a slice of a byte array by moving an absolute
 * position toward an end index. Tag reading, field skipping and the typed readers all consume
 * bytes through the raw varint and little-endian readers, and these report truncated or malformed
 * input through ProtoErrors.fail. A nested message is bounded by calling pushLimit before reading
 * its contents and popLimit with the returned value afterwards. Between those two calls, limit is
 * shrunk so every reader stops at the nested end. Positions index the whole array, while
 * currentLimit and the values passed to and returned by the limit methods count from startOffset.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ByteArrayMessageReader extends ProtoReaderBase {
    public final byte[] buffer;
    public final int startOffset;
    /**
     * Absolute index one past the last readable byte; pushLimit lowers it to a nested message's
     * end and popLimit raises it back.
     */
    public int limit;
    /**
     * Absolute index of the next byte to read; it starts at startOffset.
     */
    public int position;
    /**
     * Most recent tag returned by readTag, or 0 once the input ended; checkLastTagWas compares
     * against it after a group is skipped.
     */
    public int lastTag;
    /**
     * Limit counted from startOffset; Integer.MAX_VALUE means no limit has been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Number of array bytes past the current limit that limit currently hides; it is added back
     * before every recomputation of limit.
     */
    public int bufferSizeAfterLimit;

    public ByteArrayMessageReader(
            byte[] buffer, int offset, int length, boolean originalIsArray) {
        this.buffer = buffer;
        // For example, offset 4 and length 10 give position 4 and limit 14.
        this.limit = offset + length;
        this.position = offset;
        this.startOffset = offset;
    }

    @Override
    public final void checkLastTagWas(int value) throws ProtoParseException {
        if (lastTag != value) {
            unnamed.ProtoErrors.fail("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Compares against limit rather than the array end, so inside a pushed limit this reports
        // the end of the nested message.
        return position == limit;
    }

    @Override
    public final void popLimit(int oldLimit) {
        // Example with startOffset 0 and a 100-byte array: after pushLimit returned MAX_VALUE and
        // set limit to 15 with 85 hidden bytes, popLimit(MAX_VALUE) adds the 85 back to get 100,
        // and since 100 does not exceed MAX_VALUE nothing stays hidden.
        currentLimit = oldLimit;
        limit += bufferSizeAfterLimit;
        int bufferEnd = limit - startOffset;
        if (bufferEnd > oldLimit) {
            bufferSizeAfterLimit = bufferEnd - oldLimit;
            limit -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final ByteSequence readBytes() throws ProtoParseException {
        // The length prefix is a varint; a positive size within the remaining bytes is copied out,
        // zero returns the shared empty sequence, and other sizes end in a failure.
        int size = readRawVarint32();
        if (size > 0 && size <= (limit - position)) {
            // The range is checked against the whole array before size bytes are copied into a new
            // sequence.
            ByteSequence.checkRange(position, position + size, buffer.length);
            final LiteralByteSequence result =
                    new LiteralByteSequence(ByteSequence.arrayCopier.copyFrom(buffer, position, size));
            position += size;
            return result;
        } else if (size == 0) {
            return ByteSequence.EMPTY;
        } else {
            byte[] bytes;
            if (size > 0 && size <= (limit - position)) {
                position += size;
                bytes = Arrays.copyOfRange(buffer, position - size, position);
            } else if (size > 0) {
                unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return null;
            } else if (size != 0) {
                unnamed.ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                return null;
            } else {
                bytes = ProtoConstants.EMPTY_BYTE_ARRAY;
            }
            return new LiteralByteSequence(bytes);
        }
    }

    @Override
    public final boolean skipField(int tag) throws ProtoParseException {
        // The low three bits of the tag hold the wire type.
        switch (tag & 7) {
            case 0:
                // With at least ten bytes left, no per-byte bounds check is needed, because a
                // varint never exceeds ten bytes.
                if (limit - position >= 10) {
                    for (int i = 0; i < 10; i++) {
                        // A byte that is non-negative as a signed value has its continuation bit
                        // clear, so it ends the varint.
                        if (buffer[position++] >= 0) {
                            return true;
                        }
                    }
                    // Ten bytes that all carry continuation bits exceed the longest valid varint.
                    unnamed.ProtoErrors.fail("CodedInputStream encountered a malformed varint.");
                    return false;
                } else {
                    // With fewer than ten bytes left, each byte is checked against limit before it
                    // is read.
                    for (int i = 0; i < 10; i++) {
                        if (position != limit) {
                            if (buffer[position++] >= 0) {
                                return true;
                            }
                        } else {
                            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                            return false;
                        }
                    }
                    unnamed.ProtoErrors.fail("CodedInputStream encountered a malformed varint.");
                    return false;
                }
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                // The varint prefix gives how many payload bytes to skip; skipRawBytes rejects
                // negative or overlong values.
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int endTag;
                // Skips nested fields until the input ends or an end-group tag makes skipField
                // return false.
                while (((endTag = readTag()) != 0) && skipField(endTag)) {
                }
                // The expected end tag keeps the field number and uses wire type 4; for example,
                // start tag 19 (field 2, type 3) expects 20.
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                // Returning false tells the caller's loop that its group ended; readTag already
                // consumed the tag and stored it in lastTag.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                unnamed.ProtoErrors.invalidWireType();
                return false;
        }
    }

    public final void skipRawBytes(int length) throws ProtoParseException {
        // Moves position only when the whole length fits before limit; a failure leaves position
        // unchanged.
        if (length >= 0 && length <= (limit - position)) {
            position += length;
        } else if (length < 0) {
            unnamed.ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        } else {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
    }

    @Override
    public final int readFixed32() throws ProtoParseException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() throws ProtoParseException {
        return readRawLittleEndian64();
    }

    @Override
    public final float readFloat() throws ProtoParseException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final int readInt32() throws ProtoParseException {
        return readRawVarint32();
    }

    @Override
    public final long readInt64() throws ProtoParseException {
        return readRawVarint64();
    }

    @Override
    public final int readSFixed32() throws ProtoParseException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws ProtoParseException {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() throws ProtoParseException {
        return ProtoReaderBase.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws ProtoParseException {
        return ProtoReaderBase.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final String readString() throws ProtoParseException {
        final int size = readRawVarint32();
        // Decodes size bytes starting at position as UTF-8 and advances past them only on success.
        if (size > 0 && size <= (limit - position)) {
            final String result = new String(buffer, position, size, ProtoConstants.UTF_8);
            position += size;
            return result;
        }
        // A zero length returns an empty string without reading the buffer.
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            unnamed.ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        } else {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        return null;
    }

    @Override
    public final String readStringRequireUtf8() throws ProtoParseException {
        final int size = readRawVarint32();
        if (size > 0 && size <= (limit - position)) {
            // Decoding goes through Utf8Decoder.PROCESSOR instead of the String constructor used
            // by readString.
            final String result = Utf8Decoder.PROCESSOR.decodeUtf8(buffer, position, size);
            position += size;
            return result;
        }
        if (size == 0) {
            return "";
        }
        if (size <= 0) {
            unnamed.ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        } else {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        return null;
    }

    @Override
    public final int readTag() throws ProtoParseException {
        // Returning 0 at the current limit lets field loops treat the end of a nested message like
        // the end of the input.
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        // Tag values 0 through 7 carry field number 0, which is invalid.
        if (lastTag >>> 3 == 0) {
            unnamed.ProtoErrors.fail("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        return lastTag;
    }

    @Override
    public final int readEnum() throws ProtoParseException {
        return readRawVarint32();
    }

    @Override
    public final long readUInt64() throws ProtoParseException {
        return readRawVarint64();
    }

    public final int readRawLittleEndian32() throws ProtoParseException {
        // The bytes are read low byte first, so 01 02 03 04 yields 0x04030201.
        if (limit - position >= 4) {
            final byte[] buffer = this.buffer;
            int position = this.position;
            // position is advanced before the bytes are combined, using the local copy of the old
            // index.
            this.position = position + 4;
            return (buffer[position] & 0xff)
                    | ((buffer[position + 1] & 0xff) << 8)
                    | ((buffer[position + 2] & 0xff) << 16)
                    | ((buffer[position + 3] & 0xff) << 24);
        } else {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    public final long readRawLittleEndian64() throws ProtoParseException {
        if (limit - position >= 8) {
            final byte[] buffer = this.buffer;
            int position = this.position;
            this.position = position + 8;
            return (buffer[position] & 0xffL)
                    | ((buffer[position + 1] & 0xffL) << 8)
                    | ((buffer[position + 2] & 0xffL) << 16)
                    | ((buffer[position + 3] & 0xffL) << 24)
                    | ((buffer[position + 4] & 0xffL) << 32)
                    | ((buffer[position + 5] & 0xffL) << 40)
                    | ((buffer[position + 6] & 0xffL) << 48)
                    | ((buffer[position + 7] & 0xffL) << 56);
        } else {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    public final int readRawVarint32() throws ProtoParseException {
        int tempPos = position;

        fastpath:
        if (limit != tempPos) {
            final byte[] buffer = this.buffer;
            int x;
            // A non-negative first byte is a complete one-byte varint, the most common case.
            if ((x = buffer[tempPos++]) >= 0) {
                position = tempPos;
                return x;
            } else if (limit - tempPos >= 9) {
                // Each signed byte sign-extends its continuation bit into higher bits, and the XOR
                // with ~0 shifted masks cancels them; for bytes 0xAC 0x02, x becomes 0xFFFFFEAC,
                // is negative, and the XOR with 0xFFFFFF80 leaves 300.
                if ((x ^= (buffer[tempPos++] << 7)) < 0) {
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else {
                    int y = buffer[tempPos++];
                    x ^=
                            y << 28
                                    ^ (~0 << 7)
                                    ^ (~0 << 14)
                                    ^ (~0 << 21)
                                    ^ (~0 << 28);
                    // A fifth byte with its continuation bit set is followed by up to five more
                    // bytes, which are consumed only to find the end; if all of them continue, the
                    // varint is too long.
                    if (y < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0
                            && buffer[tempPos++] < 0) {
                        // position was never advanced by the fast path, so the byte loop restarts
                        // at the varint's first byte and reports the malformed input.
                        break fastpath;
                    }
                }
                position = tempPos;
                return x;
            }
        }
        // Byte-by-byte decoding when the fast path cannot be used.
        long result = 0;
        // Shifts 0, 7, ..., 63 allow at most ten bytes, each checked against limit.
        for (int shift = 0; shift < 64; shift += 7) {

            if (position == limit) {
                unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return 0;
            }

            final byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                // Keeps the low 32 bits, so the ten-byte encoding of a negative 32-bit value still
                // yields that value.
                return (int) result;
            }
        }
        unnamed.ProtoErrors.fail("CodedInputStream encountered a malformed varint.");
        return 0;
    }

    public final long readRawVarint64() throws ProtoParseException {
        int tempPos = position;

        fastpath:
        if (limit != tempPos) {
            final byte[] buffer = this.buffer;
            int y;
            if ((y = buffer[tempPos++]) >= 0) {
                position = tempPos;
                return y;
            } else if (limit - tempPos >= 9) {
                long x;
                // The first three continuation bytes are folded in an int, and the value is
                // widened to long from the fourth byte on, with the same cancelling masks extended
                // to 64 bits.
                if ((y ^= (buffer[tempPos++] << 7)) < 0) {
                    x = y ^ (~0 << 7);
                } else if ((y ^= (buffer[tempPos++] << 14)) >= 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14));
                } else if ((y ^= (buffer[tempPos++] << 21)) < 0) {
                    x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
                } else if ((x = y ^ ((long) buffer[tempPos++] << 28)) >= 0L) {
                    x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
                } else if ((x ^= ((long) buffer[tempPos++] << 35)) < 0L) {
                    x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
                } else if ((x ^= ((long) buffer[tempPos++] << 42)) >= 0L) {
                    x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
                } else if ((x ^= ((long) buffer[tempPos++] << 49)) < 0L) {
                    x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42)
                            ^ (~0L << 49);
                } else {
                    x ^= ((long) buffer[tempPos++] << 56);
                    x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^
                            (~0L << 35) ^ (~0L << 42) ^ (~0L << 49) ^ (~0L << 56);
                    // When x is negative, the ninth byte carried a continuation bit, so a tenth
                    // byte is consumed; if that byte also continues, the slow path reports a
                    // malformed varint.
                    if (x < 0L && buffer[tempPos++] < 0L) {
                        break fastpath;
                    }
                }
                position = tempPos;
                return x;
            }
        }
        // Byte-by-byte decoding when the fast path cannot be used.
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {

            if (position == limit) {
                unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return 0;
            }

            final byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        unnamed.ProtoErrors.fail("CodedInputStream encountered a malformed varint.");
        return 0;
    }

    @Override
    public final int getBytesUntilLimit() {
        // Returns -1 when no limit is pushed; otherwise it returns the bytes left, for example
        // currentLimit 15 with position 8 and startOffset 0 gives 7.
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - (position - startOffset);
    }

    @Override
    public final boolean readBool() throws ProtoParseException {
        // Any non-zero varint, including multi-byte ones, reads as true.
        return (readRawVarint64() != 0);
    }

    @Override
    public final int readUInt32() throws ProtoParseException {
        return readRawVarint32();
    }

    @Override
    public final int pushLimit(int byteLimit) throws ProtoParseException {
        if (byteLimit < 0) {
            unnamed.ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        // The length becomes an end offset counted from startOffset; for example, startOffset 2,
        // position 7 and a length of 10 give 15.
        byteLimit += position - startOffset;
        // A negative sum means the addition overflowed int.
        if (byteLimit < 0) {
            unnamed.ProtoErrors.fail("Failed to parse the message.");
            return 0;
        }
        final int oldLimit = currentLimit;
        // A nested limit may not reach past its enclosing limit.
        if (byteLimit > oldLimit) {
            unnamed.ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        // limit is rebuilt from the full array end so it can be shortened to the new end; the old
        // limit is returned for the matching popLimit.
        currentLimit = byteLimit;
        limit += bufferSizeAfterLimit;
        int bufferEnd = limit - startOffset;
        if (bufferEnd > byteLimit) {
            bufferSizeAfterLimit = bufferEnd - byteLimit;
            limit -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }

    @Override
    public final double readDouble() throws ProtoParseException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }
}
