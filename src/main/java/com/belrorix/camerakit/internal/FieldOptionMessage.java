/*
 * Reads and writes a four-field message in protobuf wire format: an int mode, two nested
 * ValueMessage values and a string label. presenceBits records which scalar fields were set, 0x1
 * for mode and 0x2 for label, while a nested value counts as present when it is non-null.
 * getSerializedSize and writeTo test the same conditions in field order, so the computed size
 * matches the bytes written.
 */
package com.belrorix.camerakit.internal;

public final class FieldOptionMessage extends ProtoMessage
{
    public int presenceBits;
    public int mode;
    public ValueMessage primaryValue;
    public ValueMessage secondaryValue;
    public String label;
    
    /**
     * label starts empty with its presence bit clear, so it is not written until it is read or the
     * bit is set with it.
     */
    public FieldOptionMessage() {
        this.presenceBits = 0;
        this.mode = 0;
        this.primaryValue = null;
        this.secondaryValue = null;
        this.label = "";
        this.unknownFields = null;
        this.memoizedSize = -1;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final CodedInput input) throws InvalidProtoException {
        int n2;
        while (true) {
            // A tag is the field number times 8 plus the wire type. So 8 is field 1 as a varint,
            // and 18, 26 and 34 are fields 2, 3 and 4 length-delimited. A tag of 0 ends the loop.
            final int j = input.readTag();
            if (j == 0) {
                break;
            }
            int mode;
            if (j != 8) {
                if (j != 18) {
                    if (j != 26) {
                        if (j == 34) {
                            this.label = input.readString();
                            this.presenceBits |= 0x2;
                            continue;
                        }
                        // An unknown tag that mergeUnknownField declines stops parsing and returns
                        // the message as read so far.
                        if (!this.mergeUnknownField(input, j)) {
                            break;
                        }
                        continue;
                    }
                    else {
                        // A repeated field 3 merges into the existing nested message instead of
                        // replacing it.
                        if (this.secondaryValue == null) {
                            this.secondaryValue = new ValueMessage();
                        }
                        input.readMessage(this.secondaryValue);
                        continue;
                    }
                }
                else {
                    if (this.primaryValue == null) {
                        this.primaryValue = new ValueMessage();
                    }
                    input.readMessage(this.primaryValue);
                    continue;
                }
            }
            else {
                // Trace: 5 sets the local and hits continue, which leaves this.mode and bit 0x1
                // unchanged. 0 and 1 skip the check, and 2 passes it, so all three reach the
                // assignment below.
                n2 = input.readInt32();
                // only the values 0, 1 and 2 are accepted
                if (n2 != 0 && n2 != 1) {
                    mode = n2;
                    if (n2 != 2) {
                        continue;
                    }
                }
            }
            this.mode = (mode = n2);
            this.presenceBits |= 0x1;
        }
        return this;
    }

	@Override
	public final int getSerializedSize() {
		int computeSerializedSize = super.getSerializedSize();
		if ((this.presenceBits & 0x1) != 0x0) {
			computeSerializedSize += CodedOutput.computeInt32Size(1, this.mode);
		}
		final ValueMessage primaryValue = this.primaryValue;
		int n = computeSerializedSize;
		if (primaryValue != null) {
			n = computeSerializedSize + CodedOutput.computeMessageSize(2, primaryValue);
		}
		final ValueMessage secondaryValue = this.secondaryValue;
		int n2 = n;
		if (secondaryValue != null) {
			n2 = n + CodedOutput.computeMessageSize(3, secondaryValue);
		}
		int n3;
		if ((this.presenceBits & 0x2) != 0x0) {
			n3 = n2 + CodedOutput.computeStringSize(4, this.label);
		}
		else {
			n3 = n2;
		}
		return n3;
	}

	@Override
	public final void writeTo(final CodedOutput output) {
		if ((this.presenceBits & 0x1) != 0x0) {
			final int mode = this.mode;
			// Writes tag 8 directly and then the value without a tag, the same bytes
			// computeInt32Size counts for field 1.
			output.writeRawVarint(8);
			output.writeInt32NoTag(mode);
		}
		final ValueMessage primaryValue = this.primaryValue;
		if (primaryValue != null) {
			output.writeMessage(2, primaryValue);
		}
		final ValueMessage secondaryValue = this.secondaryValue;
		if (secondaryValue != null) {
			output.writeMessage(3, secondaryValue);
		}
		if ((this.presenceBits & 0x2) != 0x0) {
			output.writeString(4, this.label);
		}
		// The superclass write runs only after the four known fields are out.
		super.writeTo(output);
	}
}
