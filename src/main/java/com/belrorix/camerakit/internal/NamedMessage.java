/*
 * Protobuf-style message holding one optional string, name_, as field 1. Presence is tracked in
 * bit 0 of bitField0_, and the field is serialised and sized only when that bit is set.
 */
package com.belrorix.camerakit.internal;

public final class NamedMessage extends ProtoMessage {
    public int bitField0_ = 0;
    public String name_ = "";

    public NamedMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput reader) throws InvalidProtoException {
        while (true) {
            int tag = reader.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field number 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
            if (tag == 10) {
                this.name_ = reader.readString();
                this.bitField0_ |= 1;
            } else if (!mergeUnknownField(reader, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput writer) {
        // The presence bit decides this, so a name set explicitly to "" is still written, while a
        // name that was never set is skipped.
        if ((this.bitField0_ & 1) != 0) {
            writer.writeString(1, this.name_);
        }
        super.writeTo(writer);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            return CodedOutput.computeStringSize(1, this.name_) + size;
        }
        return size;
    }
}
