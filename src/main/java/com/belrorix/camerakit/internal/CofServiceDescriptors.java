package com.belrorix.camerakit.internal;

/** The configuration service's pieces the config cache uses: the serializer of its response message. */
public final class CofServiceDescriptors {
    /** Writes and reads the configs message ({@link RequestMessage}) the service answers with. */
    public static final RpcMethod methodDescriptor = new RpcMethod(new ProtoMessageCodec(RequestMessage::new));

    private CofServiceDescriptors() {
    }

    public static RpcMethod getTargetingMethod() {
        return methodDescriptor;
    }
}
