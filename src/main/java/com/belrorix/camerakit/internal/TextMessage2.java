/*
 * Protobuf message with one string field, number 1, whose presence is tracked in bit 1 of bits for
 * reading, sizing and writing.
 */
package com.belrorix.camerakit.internal;

public final class TextMessage2 extends ProtoMessage {

    public int bits;
    public String text;

    public TextMessage2() {
        this.bits = 0;
        this.text = "";
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while(true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            } else if (readTag == 10) {
                this.text = input.readString();
                this.bits |= 1;
            } else if (!this.mergeUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        // Presence follows the bit rather than the text, so an empty string read from input is
        // still counted and written.
        if ((this.bits & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.text);
        }

        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.bits & 1) != 0) {
            output.writeString(1, this.text);
        }

        super.writeTo(output);
    }

}
