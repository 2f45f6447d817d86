/*
 * A protobuf message with a bool field 1 (flag_) and an int32 field 2 (mode_). Whether each field
 * is present is tracked in bits 1 and 2 of bitField0_. mergeFrom reads tagged fields until tag 0,
 * getSerializedSize adds the size of each present field to the base size, and writeTo writes the
 * present fields before the base class output. Fields whose bit is not set are never written.
 */
package com.belrorix.camerakit.internal;

public final class ToggleMessage extends ProtoMessage {
    public int bitField0_;
    public boolean flag_;
    public int mode_;

    public ToggleMessage() {
        this.bitField0_ = 0;
        this.flag_ = false;
        this.mode_ = 0;
        this.unknownFields = null;
        // -1 means the serialized size has not been computed yet.
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) throws ProtoParseException {
        int j;
        while (true) {
            // Tag 0 marks the end of input. Tag 8 is field 1 as a varint (1<<3|0), and tag 16 is
            // field 2 (2<<3|0).
            j = codedInput.readTag();
            if (j == 0) {
                break;
            } else if (j == 8) {
                this.flag_ = codedInput.readBool();
                this.bitField0_ |= 1;
            } else if (j != 16) {
                // Any other tag is handed to the unknown-field merge, and parsing stops when that
                // merge returns false.
                if (!mergeUnknownField(codedInput, j)) {
                    break;
                }
            } else {
                int g = codedInput.readInt32();
                // Values outside the known range are skipped
                if (g == 0 || g == 1 || g == 2 || g == 3 || g == 4) {
                    this.mode_ = g;
                    this.bitField0_ |= 2;
                }
            }
        }
        return this;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // The bool is counted only when bit 1 is set. A false flag that was read from input
            // still counts.
            serializedSize += CodedOutput.computeBoolSize(1);
        }
        if ((this.bitField0_ & 2) != 0) {
            return CodedOutput.computeInt32Size(2, this.mode_) + serializedSize;
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        if ((this.bitField0_ & 1) != 0) {
            codedOutput.writeRawVarint32(8);
            // A bool is written as a single varint byte, 1 or 0.
            codedOutput.writeRawByte(this.flag_ ? 1 : 0);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutput.writeRawVarint32(16);
            codedOutput.writeInt32NoTag(this.mode_);
        }
        super.writeTo(codedOutput);
    }
}
