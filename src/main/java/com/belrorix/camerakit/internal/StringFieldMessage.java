/*
 * Protocol buffer message with one optional string field numbered 1, whose presence is kept in bit
 * 0 of presence.
 */
package com.belrorix.camerakit.internal;

public final class StringFieldMessage extends ProtoMessage {
    public int presence = 0;

    public String text = "";

    public StringFieldMessage() {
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
            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
            if (tag == 10) {
                this.text = input.readString();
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
            computedSize += CodedOutput.computeStringSize(1, this.text);
        }
        return computedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.presence & 1) != 0) {
            // Writing depends only on the presence bit. Any text read from the wire, or set
            // together with the bit, is written back whatever its content.
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }
}
