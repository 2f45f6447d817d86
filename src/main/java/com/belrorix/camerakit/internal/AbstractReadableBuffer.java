/*
 * Abstract Closeable byte buffer whose subclasses supply transfer into arrays, ByteBuffers and
 * OutputStreams. The base class supplies a guard comparing q() with a requested count, a reset
 * that throws UnsupportedOperationException unless a subclass overrides it, and no-op close and f.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class AbstractReadableBuffer implements Closeable {
    public abstract int q();

    public abstract int p();

    public abstract AbstractReadableBuffer b(int numBytes) throws IOException;

    public abstract void a(OutputStream out, int numBytes) throws IOException;

    public abstract void a(byte[] value, int offset, int length);

    public abstract void a(ByteBuffer src);

    public abstract void c(int length);

    public void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * True only when the runtime object is an ob4 or one of its subclasses.
     */
    public boolean i() {
        return this instanceof ob4;
    }

    public void f() {}

    @Override
    public void close() {}

    /**
     * @throws IndexOutOfBoundsException if {@link #q()} is less than {@code count}
     */
    public final void a(int count) {
        // A count equal to q() passes; only a larger count throws.
        if (this.q() < count) {
            throw new IndexOutOfBoundsException();
        }
    }
}
