/*
 * Reads and writes a seven-field message in protobuf wire format: repeated items, a label, nested
 * details, an enabled flag, a count, a tag string and a nested extra. presenceBits marks which
 * scalar and string fields were set: 0x1 label, 0x2 enabled, 0x4 count and 0x8 tag. Nested
 * messages count when non-null, and items when the array is non-empty. getSerializedSize and
 * writeTo visit fields 1 to 7 in the same order under the same conditions, so the size matches the
 * bytes written.
 */
package com.belrorix.camerakit.internal;

public final class RequestMessage extends ProtoMessage {
	public int presenceBits;
	public ItemMessage[] items;
	public String label;
	public DetailsMessage details;
	public boolean enabled;
	public int count;
	public String tag;
	public TextMessage extra;

	public RequestMessage() {
		this.presenceBits = 0;
		this.items = ItemMessage.emptyArray();
		this.label = "";
		this.details = null;
		this.enabled = false;
		this.count = 0;
		this.tag = "";
		this.extra = null;
		this.unknownFields = null;
		this.memoizedSize = -1;
	}

	@Override
	public final ProtoMessage mergeFrom(CodedInput dataInput) throws InvalidProtoException {
		while (true) {
			// A tag is the field number times 8 plus the wire type. So 10 is field 1
			// length-delimited, 32 is field 4 as a varint and 58 is field 7 length-delimited.
			final int readUint32 = dataInput.readTag();
			if (readUint32 == 0) {
				break;
			}
			if (readUint32 == 10) {
				// A new run of items is appended after the existing ones. With 2 stored and 3
				// counted, a 5-slot array copies the 2, reads slots 2 and 3 with a tag after each,
				// then reads slot 4.
				final int length = ProtoWire.getRepeatedFieldArrayLength(dataInput, 10);
				final ItemMessage[] items = this.items;
				final int n = (items == null) ? 0 : items.length;
				final ItemMessage[] items2 = new ItemMessage[length + n];
				if (n != 0) {
					System.arraycopy(items, 0, items2, 0, n);
				}
				int arrayLength = n;
				// all but the last element are followed by the tag of the next one
				while (arrayLength < items2.length - 1) {
					final ItemMessage item;
					dataInput.readMessage(item = new ItemMessage());
					items2[arrayLength] = item;
					dataInput.readTag();
					++arrayLength;
				}
				final ItemMessage lastItem;
				dataInput.readMessage(lastItem = new ItemMessage());
				items2[arrayLength] = lastItem;
				this.items = items2;
			}
			else if (readUint32 == 18) {
				this.label = dataInput.readString();
				this.presenceBits |= 0x1;
			}
			else if (readUint32 == 26) {
				// A repeated details or extra field merges into the existing nested message
				// instead of replacing it.
				if (this.details == null) {
					this.details = new DetailsMessage();
				}
				dataInput.readMessage(this.details);
			}
			else if (readUint32 == 32) {
				this.enabled = dataInput.readBool();
				this.presenceBits |= 0x2;
			}
			else if (readUint32 == 40) {
				this.count = dataInput.readInt32();
				this.presenceBits |= 0x4;
			}
			else if (readUint32 == 50) {
				this.tag = dataInput.readString();
				this.presenceBits |= 0x8;
			}
			else if (readUint32 == 58) {
				if (this.extra == null) {
					this.extra = new TextMessage();
				}
				dataInput.readMessage(this.extra);
			}
			else {
				// An unknown tag that mergeUnknownField declines ends parsing and returns what was
				// read so far.
				if (this.mergeUnknownField(dataInput, readUint32)) {
					continue;
				}
				break;
			}
		}
		return this;
	}

	@Override
	public final int getSerializedSize() {
		int computeSerializedSize = super.getSerializedSize();
		final ItemMessage[] items = this.items;
		if (items != null && items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				final ItemMessage item = this.items[i];
				// Null entries in items are skipped here and in writeTo, so they add no bytes.
				if (item != null) {
					final int tagSize = CodedOutput.computeRawVarintSize(8);
					final int size = item.getSerializedSize();
					// The item's own size is stored in its memoizedSize as well as added to the
					// running total.
					item.memoizedSize = size;
					computeSerializedSize = SizeMath.addMessageSize(size, size, tagSize, computeSerializedSize);
				}
			}
		}
		if ((this.presenceBits & 0x1) != 0x0) {
			computeSerializedSize += CodedOutput.computeStringSize(2, this.label);
		}
		final DetailsMessage details = this.details;
		if (details != null) {
			final int tagSize2 = CodedOutput.computeRawVarintSize(24);
			final int size2 = details.getSerializedSize();
			details.memoizedSize = size2;
			computeSerializedSize = SizeMath.addMessageSize(size2, size2, tagSize2, computeSerializedSize);
		}
		if ((this.presenceBits & 0x2) != 0x0) {
			// A bool has a fixed encoded size, so only the field number is passed.
			computeSerializedSize += CodedOutput.computeBoolSize(4);
		}
		if ((this.presenceBits & 0x4) != 0x0) {
			computeSerializedSize += CodedOutput.computeInt32Size(5, this.count);
		}
		if ((this.presenceBits & 0x8) != 0x0) {
			computeSerializedSize += CodedOutput.computeStringSize(6, this.tag);
		}
		final TextMessage extra = this.extra;
		if (extra != null) {
			final int tagSize3 = CodedOutput.computeRawVarintSize(56);
			final int size3 = extra.getSerializedSize();
			extra.memoizedSize = size3;
			computeSerializedSize = SizeMath.addMessageSize(size3, size3, tagSize3, computeSerializedSize);
		}
		return computeSerializedSize;
	}

	@Override
	public final void writeTo(final CodedOutput output) {
		final ItemMessage[] items = this.items;
		if (items != null && items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				final ItemMessage item = this.items[i];
				if (item != null) {
					output.writeMessage(1, item);
				}
			}
		}
		if ((this.presenceBits & 0x1) != 0x0) {
			output.writeString(2, this.label);
		}
		final DetailsMessage details = this.details;
		if (details != null) {
			output.writeMessage(3, details);
		}
		if ((this.presenceBits & 0x2) != 0x0) {
			final boolean enabled = this.enabled;
			// Tag 32 followed by one raw byte, 1 or 0, encodes field 4 as a varint bool.
			output.writeRawVarint(32);
			output.writeRawByte(enabled ? 1 : 0);
		}
		if ((this.presenceBits & 0x4) != 0x0) {
			final int count = this.count;
			output.writeRawVarint(40);
			output.writeInt32NoTag(count);
		}
		if ((this.presenceBits & 0x8) != 0x0) {
			output.writeString(6, this.tag);
		}
		final TextMessage extra = this.extra;
		if (extra != null) {
			output.writeMessage(7, extra);
		}
		super.writeTo(output);
	}
}
