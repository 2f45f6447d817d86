/*
 * Protocol buffer message with one optional int64 field numbered 1. Bit 0 of presence records
 * whether the field was set, and both size and writing skip the field when that bit is clear.
 */
package com.belrorix.camerakit.internal;

public final class LongFieldMessage extends ProtoMessage {
    public int presence = 0;

    public long value = 0L;

    public LongFieldMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type, since (1 << 3) | 0 = 8.
            if (tag == 8) {
                this.value = input.readInt64();
                this.presence |= 1;
            } else if (!mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int computedSize = super.getSerializedSize();
        if ((this.presence & 1) != 0) {
            computedSize += CodedOutput.computeInt64Size(1, this.value);
        }
        return computedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.presence & 1) != 0) {
            long current = this.value;
            output.writeRawVarint(8);
            output.writeUInt64NoTag(current);
        }
        super.writeTo(output);
    }
}
