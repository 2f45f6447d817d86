/*
 * Wraps another codec and adds the byte length of each frame it reads to a shared counter; writes
 * go straight to the delegate and are not counted.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/** A codec that adds the size of every frame it reads to bytesRead. */
public final class TrackingCodec implements Codec2 {
    public final AtomicLong bytesRead;
    public final Codec2 delegate;

    public TrackingCodec(AtomicLong bytesRead, Codec2 delegate) {
        this.bytesRead = bytesRead;
        this.delegate = delegate;
    }

    @Override
    public void writeFrame(Object value, OutputStream sink) throws IOException {
        delegate.writeFrame(value, sink);
    }

    @Override
    public Object readFrame(byte[] source) {
        // The count is added before decoding, so a frame whose decode throws is still counted.
        bytesRead.addAndGet(source.length);
        return delegate.readFrame(source);
    }
}
