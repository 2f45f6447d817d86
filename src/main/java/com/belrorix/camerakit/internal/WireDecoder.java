/*
 * Decodes protocol buffer wire-format data straight from a byte array, one field at a time. Each
 * method takes a start position, returns the position just past what it consumed, and leaves the
 * decoded value in the shared DecoderRegisters holder (intValue, longValue or objectValue). A
 * caller must read the holder before the next call overwrites it. Tags follow the standard layout,
 * with the wire type in the low three bits and the field number above them. The repeated-field
 * readers read one element, continue while the next tag equals the given one, and stop before any
 * other tag so that the caller reads it again.
 */
package com.belrorix.camerakit.internal;

public abstract class WireDecoder {
    /**
     * Keeps a field the schema does not know by storing it in unknownFields under its full tag,
     * which still holds the wire type. Varint and fixed64 values are stored as Long, fixed32
     * values as Integer, length-delimited data as a byte sequence and groups as a nested store.
     * Example: tag 8 is field 1 (8 >>> 3) with wire type 0 (8 & 7).
     */
    public static int parseUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldStore unknownFields, DecoderRegisters holder) throws ProtoParseException {
        // Field number 0 is never valid, so any tag below 8 is rejected whatever its wire type.
        if (tag >>> 3 == 0) {
            unnamed.Errors.protocolError("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        switch (tag & 7) {
            case 0: {
                // Varint: the value lands in holder.longValue, and the returned position is the
                // end of the varint.
                int endPosition = readVarint64(data, position, holder);
                unknownFields.storeField(tag, Long.valueOf(holder.longValue));
                return endPosition;
            }
            case 1: {
                // Fixed64 always takes eight bytes, which readFixed64 reads little-endian.
                unknownFields.storeField(tag, Long.valueOf(readFixed64(data, position)));
                return position + 8;
            }
            case 2: {
                // Length-delimited: a varint length followed by that many bytes, with endPosition
                // pointing at the first payload byte.
                int endPosition = readVarint32(data, position, holder);
                int fieldLength = holder.intValue;
                // A length whose varint sets bit 31 reads as a negative int and is rejected.
                if (fieldLength >= 0) {
                    // The payload is bounded by the end of the array, data.length.
                    if (fieldLength <= data.length - endPosition) {
                        // If length is 0, we just want to set an empty byte sequence.
                        if (fieldLength == 0) {
                            unknownFields.storeField(tag, ByteSequence.EMPTY);
                        } else {
                            // checkRange validates the start and end indexes against the array
                            // length before the payload is taken.
                            ByteSequence.checkRange(endPosition, endPosition + fieldLength, data.length);
                            unknownFields.storeField(tag, new LiteralByteSequence(ByteSequence.arrayCopier.copyFrom(data, endPosition, fieldLength)));
                        }
                        // Example: a length byte of 3 read at position 10 gives endPosition 11 and
                        // a return value of 14.
                        return endPosition + fieldLength;
                    }
                    unnamed.Errors.protocolError(
                            "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    return 0;
                }
                unnamed.Errors.protocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                return 0;
            }
            case 3: {
                // Group: collect nested fields until the matching end-group tag.
                UnknownFieldStore subGroup = new UnknownFieldStore(0, new int[8], new Object[8], true);
                // The end-group tag keeps the field number and replaces wire type 3 with 4, so
                // start tag 19 (field 2) pairs with end tag 20.
                int endTag = (((tag & ~7) | 4));
                int groupTag = 0;

                // Each nested field is parsed recursively into subGroup, and the matching end tag
                // stops the loop without being stored.
                while (position < limit) {
                    position = readVarint32(data, position, holder);
                    groupTag = holder.intValue;
                    if (groupTag == endTag) {
                        break;
                    }
                    position = parseUnknownField(groupTag, data, position, limit, subGroup, holder);
                }
                // If input runs out before the end tag, groupTag differs from endTag and a parse
                // failure is reported; on success the returned position is just past the end tag.
                if (position <= limit && groupTag == endTag) {
                    unknownFields.storeField(tag, subGroup);
                    return position;
                }
                unnamed.Errors.protocolError("Failed to parse the message.");
                return 0;
            }
            case 4: {
                // The group loop above accepts an end-group tag only when it matches, so any
                // end-group tag that reaches this switch is reported as an error.
                unnamed.Errors.protocolError("Protocol message contained an invalid tag (zero).");
                return 0;
            }
            case 5: {
                // Fixed32 takes four little-endian bytes and is stored boxed as an Integer.
                unknownFields.storeField(tag, Integer.valueOf(readFixed32(data, position)));
                return position + 4;
            }
            default: {
                // Wire types 6 and 7 are not defined and are rejected.
                unnamed.Errors.protocolError("Protocol message contained an invalid tag (zero).");
                return 0;
            }
        }
    }

    /**
     * Reads a repeated string field whose first tag the caller has already consumed, checking that
     * each element is valid UTF-8 before building the string. A zero length adds "" without
     * reading any payload. Each next tag is peeked into tmp and only passed over when it matches,
     * so on a different tag the returned position still points at that tag.
     */
    public static int readStringList(int tag, byte[] data, int position, int limit, ProtoList target, DecoderRegisters holder) throws ProtoParseException {
        int endPosition = readVarint32(data, position, holder);
        int fieldLength = holder.intValue;
        if (fieldLength < 0) {
            unnamed.Errors.protocolError(
                    "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (fieldLength == 0) {
            target.add("");
        } else {
            String s;
            int newEndPosition = endPosition + fieldLength;
            // The UTF-8 check covers exactly the payload range from endPosition up to, but not
            // including, endPosition + fieldLength.
            if (Utf8Decoder.INSTANCE.isValidUtf8(data, endPosition, newEndPosition)) {
                s = new String(data, endPosition, fieldLength, ProtoConstants.UTF_8);
                endPosition = newEndPosition;
            } else {
                unnamed.Errors.protocolError("Protocol message had invalid UTF-8.");
                return 0;
            }

            target.add(s);
        }
        // The loop ends at limit or at the first tag that differs from the given one.
        while (endPosition < limit) {
            int tmp = readVarint32(data, endPosition, holder);
            if (tag != holder.intValue) {
                break;
            }
            endPosition = readVarint32(data, tmp, holder);
            fieldLength = holder.intValue;
            if (fieldLength < 0) {
                unnamed.Errors.protocolError(
                        "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                return 0;
            }
            if (fieldLength == 0) {
                target.add("");
            } else {
                String s;
                int newEndPosition = endPosition + fieldLength;
                if (Utf8Decoder.INSTANCE.isValidUtf8(data, endPosition, newEndPosition)) {
                    s = new String(data, endPosition, fieldLength, ProtoConstants.UTF_8);
                    endPosition = newEndPosition;
                } else {
                    unnamed.Errors.protocolError("Protocol message had invalid UTF-8.");
                    return 0;
                }

                target.add(s);
            }
        }
        return endPosition;
    }

    /**
     * Reads varint elements that are each preceded by the same tag, keeping 32 bits of each,
     * rather than one length-prefixed block. Example: with tag 8 and bytes 05 08 07 10, it appends
     * 5 and 7, then stops before 0x10 (tag 16) and returns the position of that byte.
     */
    public static int readPackedInts(int tag, byte[] data, int position, int limit, ProtoList target, DecoderRegisters holder) {
        ProtoIntList list = (ProtoIntList) target;
        int endPosition = readVarint32(data, position, holder);
        // The caller has already consumed the first tag, so reading starts directly at its value.
        list.appendInt(holder.intValue);
        while (endPosition < limit) {
            int tmp = readVarint32(data, endPosition, holder);
            if (tag != holder.intValue) {
                break;
            }
            endPosition = tmp;
            endPosition = readVarint32(data, endPosition, holder);
            list.appendInt(holder.intValue);
        }
        return endPosition;
    }

    /**
     * Decodes a base-128 varint, low seven bits first, where a negative byte (high bit set) means
     * more bytes follow. Example: bytes 0xAC 0x02 give 44 | (2 << 7) = 300, and the method returns
     * position + 2.
     */
    public static int readVarint64(byte[] data, int position, DecoderRegisters holder) {
        long x;
        int y;
        // One-byte fast path for values 0 to 127.
        if ((y = data[position++]) >= 0) {
            holder.longValue = y;
            return position;
        } else if (data[position++] >= 0) {
            holder.longValue = (y & 0x7f) | ((long) data[position - 1] << 7);
            return position;
        } else {
            // Three or more bytes: the first two are folded in, then each further byte is shifted
            // seven bits higher, until a byte with the high bit clear ends the loop.
            x = (y & 0x7f) | ((y = data[position - 1]) & 0x7f) << 7;
            int shift = 7;
            while (y < 0) {
                y = data[position++];
                shift += 7;
                x |= ((long) (y & 0x7f)) << shift;
            }
            holder.longValue = x;
            return position;
        }
    }

    /**
     * Single-byte values are handled inline; longer encodings continue in readVarint32Slow, which
     * receives the first byte already read.
     */
    public static int readVarint32(byte[] data, int position, DecoderRegisters holder) {
        int x;
        if ((x = data[position++]) >= 0) {
            holder.intValue = x;
            return position;
        } else {
            return readVarint32Slow(x, data, position, holder);
        }
    }

    /**
     * Reads a length-prefixed string into holder.objectValue without the UTF-8 check that
     * readStringList makes; a zero length yields "" and the position just after the length.
     */
    public static int readString(byte[] bytes, int position, DecoderRegisters holder) throws ProtoParseException {
        position = readVarint32(bytes, position, holder);
        int fieldLength = holder.intValue;

        if (fieldLength < 0) {
            unnamed.Errors.protocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (fieldLength == 0) {
            holder.objectValue = "";
        } else {
            int newEndPosition = position + fieldLength;
            holder.objectValue = new String(bytes, position, fieldLength, ProtoConstants.UTF_8);
            position = newEndPosition;
        }
        return position;
    }

    /**
     * Assembles eight bytes little-endian, with data[position] as the lowest byte; masking each
     * byte with 0xFFL stops a negative byte from sign-extending into the high bits.
     */
    public static long readFixed64(byte[] data, int position) {
        return (data[position] & 0xFFL)
                | ((data[position + 1] & 0xFFL) << 8)
                | ((data[position + 2] & 0xFFL) << 16)
                | ((data[position + 3] & 0xFFL) << 24)
                | ((data[position + 4] & 0xFFL) << 32)
                | ((data[position + 5] & 0xFFL) << 40)
                | ((data[position + 6] & 0xFFL) << 48)
                | ((data[position + 7] & 0xFFL) << 56);
    }

    /**
     * Continues a varint whose first byte x had its high bit set, adding seven bits per byte at
     * shifts 7, 14, 21 and 28. Only 32 bits are kept, so a ten-byte encoding of a negative int32
     * is consumed whole and truncated to its low 32 bits. Example: x from 0xAC followed by 0x02
     * gives 44 | (2 << 7) = 300.
     */
    public static int readVarint32Slow(int x, byte[] data, int position, DecoderRegisters holder) {
        int y;
        // Only the low 7 bits of the already read first byte carry data.
        x &= 0x7f;
        if ((y = data[position++]) >= 0) {
            // y is non-negative here, so it is shifted in without a mask.
            holder.intValue = x | (y << 7);
            return position;
        }
        x |= (y & 0x7f) << 7;
        if ((y = data[position++]) >= 0) {
            holder.intValue = x | (y << 14);
            return position;
        }
        x |= (y & 0x7f) << 14;
        if ((y = data[position++]) >= 0) {
            holder.intValue = x | (y << 21);
            return position;
        }
        x |= (y & 0x7f) << 21;
        if ((y = data[position++]) >= 0) {
            holder.intValue = x | (y << 28);
            return position;
        }
        x |= (y & 0x7f) << 28;
        // Bytes beyond the fifth carry bits above 32 and are only skipped.
        while (data[position++] < 0) {}
        holder.intValue = x;
        return position;
    }

    /**
     * Advances past one field without storing it, following the same wire-type rules as
     * parseUnknownField, and skips groups recursively up to the matching end-group tag.
     */
    public static int skipField(int tag, byte[] data, int position, int limit, DecoderRegisters holder) throws ProtoParseException {
        if (tag >>> 3 == 0) {
            unnamed.Errors.protocolError("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        switch (tag & 7) {
            case 0:
                // The varint is decoded into holder.longValue and then ignored.
                return readVarint64(data, position, holder);
            case 1:
                return position + 8;
            case 5:
                return position + 4;
            case 3:
                int endTag = (tag & ~7 | 4);

                while (position < limit) {
                    position = readVarint32(data, position, holder);
                    // tag is reused for each nested tag, so after the loop it holds the last tag
                    // read, which is what gets compared with endTag.
                    tag = holder.intValue;
                    if (tag == endTag) {
                        break;
                    }
                    position = skipField(tag, data, position, limit, holder);
                }
                if (position <= limit && tag == endTag) {
                    return position;
                }
                unnamed.Errors.protocolError("Failed to parse the message.");
                return 0;
            case 2:
                // Java evaluates the left operand first, so holder.intValue already holds the
                // length read by readVarint32 when it is added; the result is the position after
                // the length prefix plus the payload length.
                return readVarint32(data, position, holder) + holder.intValue;
            default:
                unnamed.Errors.protocolError("Protocol message contained an invalid tag (zero).");
                return 0;
        }
    }

    /**
     * Reads a length-prefixed byte field into holder.objectValue, rejecting a negative length or
     * one longer than the rest of the array; an empty field yields the shared ByteSequence.EMPTY.
     */
    public static int readBytes(byte[] bytes, int position, DecoderRegisters holder) throws ProtoParseException {
        position = readVarint32(bytes, position, holder);
        int fieldLength = holder.intValue;

        if (fieldLength < 0) {
            unnamed.Errors.protocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }

        if (fieldLength > bytes.length - position) {
            unnamed.Errors.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }

        if (fieldLength == 0) {
            holder.objectValue = ByteSequence.EMPTY;
        } else {
            int newEndPosition = position + fieldLength;
            ByteSequence.checkRange(position, newEndPosition, bytes.length);
            holder.objectValue = new LiteralByteSequence(ByteSequence.arrayCopier.copyFrom(bytes, position, fieldLength));
            position = newEndPosition;
        }
        return position;
    }

    /**
     * Reads a repeated embedded-message field: each element is a fresh schema instance that
     * readMessage fills, makeImmutable freezes and the target list receives. As with the other
     * list readers, the first tag is already consumed and the loop stops before the first
     * differing tag. holder.objectValue is left holding the last element read.
     */
    public static int readMessageList(ProtoSchema schema, int tag, byte[] data, int position, int limit, ProtoList target, DecoderRegisters holder) throws ProtoParseException {
        Object tmpData = schema.newInstance();
        int endPosition = readMessage(tmpData, schema, data, position, limit, holder);
        schema.makeImmutable((Object) tmpData);
        holder.objectValue = tmpData;
        target.add(tmpData);
        while (endPosition < limit) {
            // tmp becomes the new position only when the tag matches, so a foreign tag is left for
            // the caller to read.
            int tmp = readVarint32(data, endPosition, holder);
            if (tag != holder.intValue) {
                break;
            }
            endPosition = tmp;
            tmpData = schema.newInstance();
            endPosition = readMessage(tmpData, schema, data, endPosition, limit, holder);
            schema.makeImmutable(tmpData);
            holder.objectValue = tmpData;
            target.add(tmpData);
        }
        return endPosition;
    }

    /**
     * Reads a varint length, checks that the embedded message fits within limit, and gives
     * schema.mergeFrom the message's own end as its limit. Returns the position after the message
     * and leaves data in holder.objectValue.
     */
    public static int readMessage(Object data, ProtoSchema schema, byte[] input, int position, int limit, DecoderRegisters holder) throws ProtoParseException {
        // Inline fast path for a one-byte length; a negative byte means the length continues, and
        // readVarint32Slow finishes it.
        int length = input[position++];
        if (length < 0) {
            position = readVarint32Slow(length, input, position, holder);
            length = holder.intValue;
        }
        // Unlike readBytes, the bound here is limit rather than the end of the array.
        if (length < 0 || length > limit - position) {
            unnamed.Errors.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        int oldLimit = position + length;
        schema.mergeFrom(data, input, position, oldLimit, holder);
        holder.objectValue = data;
        return oldLimit;
    }

    /**
     * Follows the same loop as readStringList but builds each string directly, with no UTF-8
     * validation; a zero length adds "" without advancing past any payload.
     */
    public static int readStringListUnchecked(int tag, byte[] data, int position, int limit, ProtoList target, DecoderRegisters holder) throws ProtoParseException {
        int len;
        int endPosition = readVarint32(data, position, holder);
        int fieldLength = holder.intValue;
        if (fieldLength < 0) {
            unnamed.Errors.protocolError(
                    "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        String s;
        if (fieldLength == 0) {
            target.add("");
        } else {
            s = new String(data, endPosition, fieldLength, ProtoConstants.UTF_8);
            target.add(s);
            endPosition += fieldLength;
        }
        while (endPosition < limit) {
            len = readVarint32(data, endPosition, holder);
            if (tag != holder.intValue) {
                break;
            }
            endPosition = readVarint32(data, len, holder);
            fieldLength = holder.intValue;
            if (fieldLength < 0) {
                unnamed.Errors.protocolError(
                        "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                return 0;
            }
            if (fieldLength == 0) {
                target.add("");
            } else {
                s = new String(data, endPosition, fieldLength, ProtoConstants.UTF_8);
                target.add(s);
                endPosition += fieldLength;
            }
        }
        return endPosition;
    }

    /**
     * Little-endian four-byte read: masking with 255 stops sign extension, and a set top bit in
     * the last byte yields a negative int.
     */
    public static int readFixed32(byte[] data, int position) {
        return (data[position] & 255) | ((data[position + 1] & 255) << 8) | ((data[position + 2] & 255) << 16) | ((data[position + 3] & 255) << 24);
    }
}
