package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectConverterRegistry {
    public static final ObjectConverterRegistry DEFAULT = new ObjectConverterRegistry(new GzipCompressionCodec(), IdentityCompressionCodec.INSTANCE);
    public final ConcurrentHashMap converters = new ConcurrentHashMap();

    public ObjectConverterRegistry(CompressionCodec... initialConverters) {
        for (CompressionCodec codec : initialConverters) {
            // Codecs are keyed by message encoding, so a later codec with the same encoding
            // replaces the earlier one. ConcurrentHashMap rejects null encodings.
            this.converters.put(codec.getMessageEncoding(), codec);
        }
    }
}
