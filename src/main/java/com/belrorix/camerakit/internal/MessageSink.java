/*
 * Contract for writing message streams with optional compression, flow-control requests, flushing
 * and closing.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Compressor;
import java.io.InputStream;

public interface MessageSink {

    MessageSink setCompressor(Compressor compressor);

    void flush();

    void writeMessage(InputStream message);

    void request(int numMessages);

    void close();

    boolean isClosed();
}
