/*
 * Protobuf message with one optional string at field 1, whose presence is tracked by bit 0 of
 * bitField0_. Size and serialization include the string only when that bit is set and then add the
 * inherited part. Merging reads tags until end of input and sets the bit whenever field 1 is read.
 */
package com.belrorix.camerakit.internal;

public final class StringFieldMessage extends ProtoMessage {
    public int bitField0_ = 0;
    public String value = "";

    public StringFieldMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        return (this.bitField0_ & 1) != 0 ? CodedOutput.computeStringSize(1, this.value) + serializedSize : serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at end of input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; a repeated
            // field 1 overwrites the earlier value.
            if (tag == 10) {
                this.value = input.readString();
                this.bitField0_ |= 1;
            } else if (!mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
