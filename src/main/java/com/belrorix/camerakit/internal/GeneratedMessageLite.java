package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the camera kit's lite protocol-buffer messages. Each message answers dynamicMethod for
 * its default instance, a fresh instance, its builder and its field objects; MessageSchema reads
 * and writes its fields from those.
 */
public abstract class GeneratedMessageLite extends MessageLite {
    static final Map<Class<?>, GeneratedMessageLite> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Fields read from the wire that this type does not know; they are written back unchanged. */
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(MessageMethod method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** Parses data as a message of defaultInstance's type; the result is immutable. */
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] data) throws ProtoParseException {
        GeneratedMessageLite message = defaultInstance.newMutableInstance();
        MessageSchema schema = MessageSchema.of(message);
        try {
            schema.mergeFrom(message, data, 0, data.length, new DecoderRegisters());
        } catch (IndexOutOfBoundsException e) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        schema.makeImmutable(message);
        return message;
    }

    public final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE);
    }

    public final int getSerializedSize() {
        return getSerializedSize(null);
    }

    /** The size of this message's wire form (schema may be null: this message's own is used). */
    public final int getSerializedSize(ProtoSchema schema) {
        return MessageSchema.of(this).computeSize(this);
    }

    @Override
    public final byte[] toByteArray() {
        MessageSchema schema = MessageSchema.of(this);
        byte[] result = new byte[schema.computeSize(this)];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            schema.writeTo(this, output);
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && MessageSchema.of(this).fieldsEqual(this, (GeneratedMessageLite) other);
    }

    @Override
    public final int hashCode() {
        return MessageSchema.of(this).fieldsHashCode(this);
    }
}
