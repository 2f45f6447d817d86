/*
 * Describes the unary GetConfigs call of cof.ConfigService for gRPC. getConfigsMethod builds its
 * MethodDescriptor once, lazily, under a lock. The nested Marshaller turns ConfigRequest and
 * RequestMessage values into wire bytes and back through each message's own size, write and merge
 * methods.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import io.grpc.MethodDescriptor;

/**
 * The call of the config service: a {@link ConfigRequest} answered by a configs message
 * ({@link RequestMessage}), both in protocol-buffer wire form.
 */
public final class ConfigService {
    public static final String SERVICE_NAME = "cof.ConfigService";

    /**
     * Volatile, so a descriptor published inside the lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile MethodDescriptor getConfigs;

    private ConfigService() {
    }

    public static MethodDescriptor getConfigsMethod() {
        MethodDescriptor method = getConfigs;
        if (method == null) {
            synchronized (ConfigService.class) {
                // Read again under the lock because another thread may have built the descriptor
                // between the first check and entering the block; this keeps it to one instance.
                method = getConfigs;
                if (method == null) {
                    getConfigs = method = MethodDescriptor.<ConfigRequest, RequestMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConfigs"))
                            .setRequestMarshaller(new Marshaller<>(ConfigRequest::new))
                            .setResponseMarshaller(new Marshaller<>(RequestMessage::new))
                            .build();
                }
            }
        }
        return method;
    }

    /** Writes a message as its wire bytes and reads it back into a new message of its type. */
    static final class Marshaller<T extends ProtoMessage> implements MethodDescriptor.Marshaller<T> {
        private final java.util.function.Supplier<T> factory;

        Marshaller(java.util.function.Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public InputStream stream(T value) {
            // The buffer is sized exactly by getSerializedSize, so writeTo fills it with no spare
            // bytes.
            byte[] bytes = new byte[value.getSerializedSize()];
            CodedOutput output = CodedOutput.newInstance(bytes);
            value.writeTo(output);
            return new ByteArrayInputStream(bytes);
        }

        @Override
        public T parse(InputStream stream) {
            try {
                T message = factory.get();
                // Reads the whole stream into memory, then merges it into a fresh message from the
                // factory. A read failure becomes UncheckedIOException and a malformed message
                // becomes IllegalArgumentException.
                message.mergeFrom(CodedInput.newInstance(stream.readAllBytes()));
                return message;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InvalidProtoException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
