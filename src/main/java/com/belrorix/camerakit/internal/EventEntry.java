/*
 * Protocol-buffer message with four optional fields: name, timestamp, mode and label. Presence of
 * each field is tracked by a bit in bitField. mergeFrom reads tagged values until tag zero,
 * storing known fields and setting their bits, and passes other tags to the unknown-field handler.
 * getSerializedSize and writeTo cover only fields whose bits are set, plus the base class's own
 * part.
 */
package com.belrorix.camerakit.internal;

public final class EventEntry extends ProtoMessage {
    /**
     * Bit 1 marks name as set, 2 timestamp, 4 mode and 8 label. A field without its bit is neither
     * sized nor written, even if it holds a non-default value.
     */
    public int bitField = 0;
    public String name = "";
    public long timestamp = 0L;
    public int mode = 0;
    public String label = "";

    public EventEntry() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput reader) throws InvalidProtoException {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) return this;
            // Each tag is the field number shifted left three bits plus the wire type. 10 is field
            // 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint and 34 is field 4
            // length-delimited.
            if (tag == 10) {
                this.name = reader.readString();
                this.bitField |= 1;
                continue;
            }
            if (tag == 16) {
                this.timestamp = reader.readInt64();
                this.bitField |= 2;
                continue;
            }
            if (tag == 24) {
                int value = reader.readEnum();
                // Enum values other than 0, 1 or 2 are skipped. For example, a value of 5 leaves
                // both mode and its presence bit unchanged.
                if (value != 0 && value != 1 && value != 2) continue;
                this.mode = value;
                this.bitField |= 4;
                continue;
            }
            if (tag == 34) {
                this.label = reader.readString();
                this.bitField |= 8;
                continue;
            }
            // If the unknown-field handler returns false, parsing stops and the message is
            // returned with whatever was merged so far.
            if (!mergeUnknownField(reader, tag)) return this;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((this.bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.name);
        }
        if ((this.bitField & 2) != 0) {
            size += CodedOutput.computeInt64Size(2, this.timestamp);
        }
        if ((this.bitField & 4) != 0) {
            size += CodedOutput.computeInt32Size(3, this.mode);
        }
        if ((this.bitField & 8) != 0) {
            size += CodedOutput.computeStringSize(4, this.label);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput writer) {
        if ((this.bitField & 1) != 0) {
            writer.writeString(1, this.name);
        }
        if ((this.bitField & 2) != 0) {
            long timestamp = this.timestamp;
            // Writes tag 16 by hand before the varint body, matching field 2 with wire type 0 as
            // sized by computeInt64Size.
            writer.writeRawVarint(16);
            writer.writeUInt64NoTag(timestamp);
        }
        if ((this.bitField & 4) != 0) {
            int mode = this.mode;
            writer.writeRawVarint(24);
            // The int mode is widened to long and written as an unsigned varint. The values 0 to 2
            // accepted by mergeFrom each take one byte.
            writer.writeUInt64NoTag(mode);
        }
        if ((this.bitField & 8) != 0) {
            writer.writeString(4, this.label);
        }
        super.writeTo(writer);
    }
}
