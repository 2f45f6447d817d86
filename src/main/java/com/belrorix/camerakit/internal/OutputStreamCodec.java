/*
 * Codec that hands frame writing and reading to the converter held by the given EventHandler.
 * Writing serializes a value to an OutputStream, and reading deserializes a byte array.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamCodec implements Codec2 {
    public final EventHandler serializer;

    public OutputStreamCodec(final EventHandler serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void writeFrame(final Object value, final OutputStream sink) throws IOException {
        Preconditions.checkNotNullParameter(value, "value");
        Preconditions.checkNotNullParameter(sink, "sink");
        // Serialization failures surface as the IOException declared here.
        this.serializer.converter.serialize(value, sink);
    }

    @Override
    public final Object readFrame(final byte[] source) {
        Preconditions.checkNotNullParameter(source, "source");
        return this.serializer.converter.deserialize(source);
    }
}
