package com.belrorix.camerakit.internal;

/**
 * Protobuf message with two optional booleans, fields 1 and 2, held in d and e. Bits 0 and 1 of c
 * record whether each was set. mergeFrom sets a field and its bit as it reads it, and
 * getSerializedSize and writeTo count or write a field only when its bit is set.
 */
public final class od0 extends ProtoMessage {
    public int c = 0;
    public boolean d = false;
    public boolean e = false;

    public od0() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the end of input, so parsing stops there.
            if (tag != 0) {
                // Field 1 and field 2, both varint-encoded booleans
                if (tag == 8) {
                    this.d = input.readBool();
                    this.c |= 1;
                } else if (tag == 16) {
                    this.e = input.readBool();
                    this.c |= 2;
                } else if (!mergeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        if ((this.c & 1) != 0) {
            // Counts the tag byte and one value byte for field 1.
            serializedSize += CodedOutput.computeBoolSize(1);
        }
        return (this.c & 2) != 0 ? CodedOutput.computeBoolSize(2) + serializedSize : serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.c & 1) != 0) {
            // A bool is written as one raw byte, 0 or 1, after its tag.
            int value = this.d ? 1 : 0;
            output.writeRawVarint32(8);
            output.writeRawByte(value);
        }
        if ((this.c & 2) != 0) {
            int value = this.e ? 1 : 0;
            output.writeRawVarint32(16);
            output.writeRawByte(value);
        }
        // Unknown fields are written after the known ones.
        super.writeTo(output);
    }
}
