/*
 * Writes protocol buffer fields through a CodedOutputStream and computes their sizes with its
 * static helpers. Every write turns the stream's IOException into an UncheckedIOException, so
 * ProtoMessage.writeTo can call these without declaring it. writeMessage and computeMessageSize
 * both ask the message for getSerializedSize, so that size has to match exactly what writeTo then
 * writes.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes wire-format fields, on the served protobuf CodedOutputStream. */
public final class CodedOutput {
    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    /**
     * Writes go into buffer from index 0; running out of room raises the stream's out-of-space
     * IOException, which surfaces from these methods unchecked.
     */
    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(CodedOutputStream.newInstance(buffer));
    }

    /**
     * Size of value as an unsigned varint without a tag: 1 byte for 0 to 127, 2 for 128 to 16383,
     * 5 for any negative int.
     */
    public static int computeVarintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int computeRawVarintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /**
     * Tag, length prefix and body: field 1 with a 300-byte body takes 1 + 2 + 300 = 303 bytes.
     */
    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /**
     * A bool body is always one byte, so the value does not change the size.
     */
    public static int computeBoolSize(int fieldNumber) {
        return CodedOutputStream.computeBoolSize(fieldNumber, true);
    }

    public final void writeVarint(int value) {
        try {
            stream.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeRawVarint32(int value) {
        writeVarint(value);
    }

    public final void writeRawVarint(int value) {
        writeVarint(value);
    }

    /**
     * Only the low eight bits of value are written.
     */
    public final void writeRawByte(int value) {
        try {
            stream.write((byte) value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unlike writeVarint, a negative value is sign-extended: -1 takes ten bytes here and five
     * there.
     */
    public final void writeInt32NoTag(int value) {
        try {
            stream.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeUInt64NoTag(long value) {
        try {
            stream.writeUInt64NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeMessage(int fieldNumber, ProtoMessage message) {
        // Tag with wire type 2, length-delimited: field 1 gives 0x0A.
        writeVarint(fieldNumber << 3 | 2);
        // The length goes before the body; if it differs from what writeTo writes, a reader's
        // pushLimit ends the message at the wrong byte.
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public final void writeBytes(byte[] value) {
        try {
            stream.writeRawBytes(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeString(int fieldNumber, String value) {
        try {
            stream.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        try {
            stream.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeUInt64(int fieldNumber, long value) {
        try {
            stream.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        try {
            stream.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeFixed32(int fieldNumber, int value) {
        try {
            stream.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeByteString(int fieldNumber, ByteSequence value) {
        try {
            stream.writeByteArray(fieldNumber, value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
