/*
 * Turns protocol-buffer messages into byte streams and back: encode writes a message into an array
 * of its serialized size, and decode drains a whole stream into bytes and merges them into a fresh
 * message from the factory.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

/** Writes a message in protocol-buffer wire form and reads it back into a new message from the factory. */
public final class ProtoMessageCodec implements SerializerCodec {
    public final Supplier factory;

    public ProtoMessageCodec(Supplier factory) {
        this.factory = factory;
    }

    @Override
    public InputStream encode(Object value) {
        ProtoMessage message = (ProtoMessage) value;
        // The array is exactly getSerializedSize bytes, so the returned stream holds the message
        // and nothing more.
        byte[] bytes = new byte[message.getSerializedSize()];
        message.writeTo(CodedOutput.newInstance(bytes));
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Object decode(InputStream stream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            // Reads in 8192-byte chunks until read answers -1, so decode waits for the stream's
            // end; a 20000-byte stream takes reads of 8192, 8192 and 3616.
            while ((read = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            // Each decode starts from a new factory instance, so no fields carry over between
            // calls.
            ProtoMessage message = (ProtoMessage) factory.get();
            return message.mergeFrom(CodedInput.newInstance(buffer.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException("Invalid message in stream", e);
        }
    }
}
