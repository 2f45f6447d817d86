/*
 * Keeps gRPC codecs keyed by their message-encoding name. DEFAULT is preloaded with gzip and
 * identity. The ConcurrentHashMap allows lookups from several threads.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Codec;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectConverterRegistry {
    public static final ObjectConverterRegistry DEFAULT = new ObjectConverterRegistry(new Codec.Gzip(), Codec.Identity.NONE);
    public final ConcurrentHashMap converters = new ConcurrentHashMap();

    public ObjectConverterRegistry(Codec... initialConverters) {
        for (Codec codec : initialConverters) {
            // A later codec with the same encoding name replaces the earlier one.
            this.converters.put(codec.getMessageEncoding(), codec);
        }
    }
}
