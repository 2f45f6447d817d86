/*
 * A protocol-buffer message with two optional bool fields, numbered 1 and 2, and an optional int32
 * mode field, numbered 3. Each field has a presence bit in hasBits: 1, 2 and 4. mergeFrom sets a
 * field and its bit as it reads. getSerializedSize and writeTo cover only the fields whose bit is
 * set, and then defer to the superclass.
 */
package com.belrorix.camerakit.internal;

public final class ModeFlagsMessage extends ProtoMessage {
    public int hasBits = 0;
    public boolean first = false;
    public boolean second = false;
    public int mode = 0;

    public ModeFlagsMessage() {
        unknownFields = null;
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws ProtoParseException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type, because a tag is the
            // field number shifted left by three bits with the wire type in the low bits.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        // Other tags go to mergeUnknownField; when it returns false, parsing stops
                        // and the message is returned as read so far.
                        if (!mergeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        int value = input.readInt32();
                        // Values outside the known range are skipped.
                        if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                            mode = value;
                            // An out-of-range value leaves both mode and bit 4 unchanged, so an
                            // earlier valid mode survives and an absent one stays unwritten.
                            hasBits |= 4;
                        }
                    }
                } else {
                    second = input.readBool();
                    hasBits |= 2;
                }
            } else {
                first = input.readBool();
                hasBits |= 1;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        // Sizes must match writeTo exactly: the tag and value of each present field only, plus
        // whatever the superclass adds.
        if ((hasBits & 1) != 0) {
            serializedSize += CodedOutput.computeBoolSize(1);
        }
        if ((hasBits & 2) != 0) {
            serializedSize += CodedOutput.computeBoolSize(2);
        }
        return (hasBits & 4) != 0 ? serializedSize + CodedOutput.computeInt32Size(3, mode) : serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((hasBits & 1) != 0) {
            int firstValue = first ? 1 : 0;
            output.writeRawVarint32(8);
            // A bool is written as one raw byte, 0 or 1, which is its varint encoding.
            output.writeRawByte(firstValue);
        }
        if ((hasBits & 2) != 0) {
            int secondValue = second ? 1 : 0;
            output.writeRawVarint32(16);
            output.writeRawByte(secondValue);
        }
        if ((hasBits & 4) != 0) {
            int modeValue = mode;
            output.writeRawVarint32(24);
            output.writeInt32NoTag(modeValue);
        }
        // The superclass output is written after the three known fields.
        super.writeTo(output);
    }
}
