/*
 * Hand-written protobuf message with an enum-like category (field 1) and two strings, name (field
 * 2) and label (field 3). bitField0 records which fields are set: bit 1 for category, 2 for name
 * and 4 for label. mergeFrom fills the fields and their bits from a stream. getSerializedSize and
 * writeTo emit only the fields whose bit is set.
 */
package com.belrorix.camerakit.internal;

public final class SwitchCaseMessage extends ProtoMessage {
    public static volatile SwitchCaseMessage[] cachedInstances;

    public int bitField0 = 0;
    public int category = 0;
    public String name = "";
    public String label = "";

    public SwitchCaseMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    public static SwitchCaseMessage[] getAll() {
        // Lazily creates the shared array under ProtoLocks.LOCK, with a second check inside the
        // lock; the array it holds is always empty.
        if (cachedInstances == null) {
            synchronized (ProtoLocks.LOCK) {
                if (cachedInstances == null) {
                    cachedInstances = new SwitchCaseMessage[0];
                }
            }
        }
        return cachedInstances;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, while tags 18 and 26 are fields 2 and 3 as
            // length-delimited strings.
            if (tag == 8) {
                int value = input.readInt32();
                // Only categories 0 to 18 are kept: reading 25 consumes the varint but leaves both
                // category and bit 1 unchanged.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        this.category = value;
                        this.bitField0 |= 1;
                        break;
                }
            } else if (tag == 18) {
                this.name = input.readString();
                this.bitField0 |= 2;
            } else if (tag == 26) {
                this.label = input.readString();
                this.bitField0 |= 4;
            } else if (!mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        // Each present field adds the size of its tag and payload; an unset field adds nothing
        // even when its value is nonzero.
        if ((this.bitField0 & 1) != 0) {
            serializedSize += CodedOutput.computeInt32Size(1, this.category);
        }
        if ((this.bitField0 & 2) != 0) {
            serializedSize += CodedOutput.computeStringSize(2, this.name);
        }
        return (this.bitField0 & 4) != 0 ? serializedSize + CodedOutput.computeStringSize(3, this.label) : serializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        if ((this.bitField0 & 1) != 0) {
            // Raw varint 8 is the tag for field 1, written by hand and followed by the value
            // without a tag.
            output.writeRawVarint(8);
            output.writeInt32NoTag(this.category);
        }
        if ((this.bitField0 & 2) != 0) {
            output.writeString(2, this.name);
        }
        if ((this.bitField0 & 4) != 0) {
            output.writeString(3, this.label);
        }
        // The superclass's output comes after the three known fields.
        super.writeTo(output);
    }
}
