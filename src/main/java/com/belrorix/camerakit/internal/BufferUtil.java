/*
 * Holds a shared empty byte segment and a helper that drains a source's buffered content into a
 * string.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

public abstract class BufferUtil {
    public static final ByteSegment EMPTY_BUFFER = new ByteSegment(new byte[0], 0, 0);

    public static String readString(BufferedSource source, Charset charset) {
        ArgumentChecks2.checkNotNull(charset, "charset");
        // Reads exactly the bytes currently in the buffer, with the size cast to int; bytes not
        // yet buffered are not read.
        int size = (int) source.buffer.size;
        byte[] bytes = new byte[size];
        source.read(bytes, 0, size);
        return new String(bytes, charset);
    }
}
