package com.belrorix.camerakit.internal;

import io.grpc.Metadata;

import java.util.Locale;

/**
 * A request header, named as it goes on the wire. Header names compare case-insensitively, so keys
 * are equal when their lower-cased names are.
 */
public abstract class HeaderKey {
    public final String originalName;
    public final String name;
    /** The lower-cased name as ASCII bytes, as it is sent. */
    public final byte[] nameBytes;

    protected HeaderKey(String name) {
        this.originalName = (String) ArgumentChecks2.requireNonNull(name, "name");
        this.name = name.toLowerCase(Locale.ROOT);
        this.nameBytes = this.name.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** The gRPC metadata key of this header, carrying string values. */
    public final Metadata.Key<String> grpcKey() {
        return Metadata.Key.of(originalName, Metadata.ASCII_STRING_MARSHALLER);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HeaderKey && name.equals(((HeaderKey) other).name));
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}
