/*
 * Declares a sink that writes frames or streams, requests more, flushes, reports readiness and
 * finishes.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Compressor;
import java.io.InputStream;

public interface MessageSink2 {
    void finish();

    void writeFrame(Compressor frame);

    void writeStream(InputStream inputStream);

    void request(int i);

    void flush();

    boolean isReady();
}
