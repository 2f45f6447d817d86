/*
 * Limits reads from a connection to a fixed number of bytes and calls complete once they have all
 * been read.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSource {

    public final Connection connection;

    /**
     * Counts down from the declared length; reaching zero here or in the constructor triggers
     * complete.
     */
    public long bytesRemaining;

    public FixedLengthSource(Connection connection2, long j) {
        super(connection2);
        this.connection = connection2;
        this.bytesRemaining = j;
        if (j == 0) {
            complete();
        }
    }

    @Override
    public final long read(long j, Buffer buffer) {
        try {
            Preconditions.checkNotNullParameter(buffer, "sink");
            if (j < 0) {
                Logger2.throwIllegalArgument("byteCount < 0: " + j);
                return 0;
            } else if (this.closed) {
                Logger2.throwClosed("closed");
                return 0;
            } else {
                long j2 = this.bytesRemaining;
                if (j2 == 0) {
                    return -1;
                }
                // The request is capped at what remains, so with 10 bytes left and 8192 requested,
                // at most 10 are read.
                long read = super.read(Math.min(j2, j), buffer);
                if (read != -1) {
                    long j3 = this.bytesRemaining - read;
                    this.bytesRemaining = j3;
                    if (j3 == 0) {
                        complete();
                    }
                    return read;
                }
                // The underlying source ran out before the declared length was reached, so the
                // stream is flagged with an error and the read fails with a ProtocolException.
                Stream stream = this.connection.stream;
                synchronized (stream) {
                    stream.hasError = true;
                }
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                complete();
                throw protocolException;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        if (!this.closed) {
            // A body that was read in full needs no draining.
            if (this.bytesRemaining != 0) {
                byte[] bArr = Strings.emptyBytes;
                Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
                boolean z = false;
                try {
                    // lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    // Tries to skip the unread rest of the body; an IOException while skipping
                    // counts as a failure.
                    z = Strings.skipAll(this, 100);
                } catch (IOException unused) {
                }
                // If draining failed, the stream is flagged with an error before completion.
                if (!z) {
                    Stream stream = this.connection.stream;
                    synchronized (stream) {
                        stream.hasError = true;
                    }
                    complete();
                }
            }
            this.closed = true;
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it; the declared return type
     * lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
