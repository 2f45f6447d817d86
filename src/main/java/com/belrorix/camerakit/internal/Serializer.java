package com.belrorix.camerakit.internal;

/** Something that stores its values through a codec (see NetworkHelpers' file helpers). */
public class Serializer {
    public final SerializerCodec codec;

    public Serializer(SerializerCodec codec) {
        this.codec = codec;
    }
}
