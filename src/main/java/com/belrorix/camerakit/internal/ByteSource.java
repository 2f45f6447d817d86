package com.belrorix.camerakit.internal;

/**
 * Where a {@link BufferedSource} pulls bytes from: read appends up to byteCount bytes to the sink
 * and answers how many, or -1 at the end.
 */
public interface ByteSource {
    long read(long byteCount, ByteSourceBuffer sink);

    void close();
}
