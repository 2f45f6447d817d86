/*
 * Parses and writes a protobuf message with a string in field 1, a nested message in field 2 and
 * an int32 in field 3. presenceBits marks fields 1 and 3 with bits 1 and 2. Field 2 counts as
 * present whenever child is non-null. mergeFrom, getSerializedSize and writeTo all follow that
 * rule, so the computed size matches the bytes written.
 */
package com.belrorix.camerakit.internal;

public final class ProtoMessage3 extends ProtoMessage {
    public int presenceBits = 0;
    public String name = "";
    public ChildMessage child = null;
    public int priority = 0;

    public ProtoMessage3() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int j = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type. So 10 is
            // field 1 length-delimited, 18 is field 2 length-delimited, and 24 is field 3 varint;
            // a tag of 0 ends the input.
            if (j != 0) {
                if (j != 10) {
                    if (j != 18) {
                        if (j != 24) {
                            // Other tags go to mergeUnknownField; a false result stops parsing and
                            // keeps what was read so far.
                            if (!mergeUnknownField(input, j)) {
                                break;
                            }
                        } else {
                            this.priority = input.readInt32();
                            this.presenceBits |= 2;
                        }
                    } else {
                        // A repeated field 2 merges into the existing child instead of replacing
                        // it.
                        if (this.child == null) {
                            this.child = new ChildMessage();
                        }
                        input.readMessage(this.child);
                    }
                } else {
                    this.name = input.readString();
                    this.presenceBits |= 1;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        // Fields are sized in the same order and under the same presence checks that writeTo uses.
        if ((this.presenceBits & 1) != 0) {
            serializedSize += CodedOutput.computeStringSize(1, this.name);
        }
        ChildMessage child = this.child;
        if (child != null) {
            serializedSize += CodedOutput.computeMessageSize(2, child);
        }
        if ((this.presenceBits & 2) != 0) {
            return serializedSize + CodedOutput.computeInt32Size(3, this.priority);
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.name);
        }
        ChildMessage child = this.child;
        if (child != null) {
            output.writeMessage(2, child);
        }
        if ((this.presenceBits & 2) != 0) {
            int i = this.priority;
            // 24 is the precomputed field 3 varint tag, written raw before the value.
            output.writeRawVarint(24);
            output.writeInt32NoTag(i);
        }
        // The base class writes its part after the three known fields.
        super.writeTo(output);
    }
}
