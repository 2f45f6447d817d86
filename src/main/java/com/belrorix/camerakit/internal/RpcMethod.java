package com.belrorix.camerakit.internal;

/** The serializer that writes the configuration service's responses to cache files and reads them back. */
public class RpcMethod extends Serializer {
    public RpcMethod(SerializerCodec codec) {
        super(codec);
    }
}
