package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import io.grpc.MethodDescriptor;

/** The calls of the lens service, with their messages in protocol-buffer wire form. */
public final class MethodDescriptors {
    public static final String SERVICE_NAME = "lenses.LensGroups";

    private static volatile MethodDescriptor lensGroupMethod;

    private MethodDescriptors() {
    }

    /** Asks for the lenses of one group: a {@link LensGroupRequest} answered by a {@link LensGroup}. */
    public static MethodDescriptor lensGroup() {
        MethodDescriptor method = lensGroupMethod;
        if (method == null) {
            synchronized (MethodDescriptors.class) {
                method = lensGroupMethod;
                if (method == null) {
                    lensGroupMethod = method = MethodDescriptor.<GeneratedMessageLite, GeneratedMessageLite>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLensGroup"))
                            .setRequestMarshaller(new WireMarshaller(LensGroupRequest.getDefaultInstance()))
                            .setResponseMarshaller(new WireMarshaller(LensGroup.getDefaultInstance()))
                            .build();
                }
            }
        }
        return method;
    }

    /** Writes a message as its wire bytes and reads it back as a message of the default instance's type. */
    static final class WireMarshaller implements MethodDescriptor.Marshaller<GeneratedMessageLite> {
        private final GeneratedMessageLite defaultInstance;

        WireMarshaller(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public InputStream stream(GeneratedMessageLite value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @Override
        public GeneratedMessageLite parse(InputStream stream) {
            try {
                return GeneratedMessageLite.parseFrom(defaultInstance, stream.readAllBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
