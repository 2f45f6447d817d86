/*
 * Wraps a delegate source and counts the bytes read from it against an expected body length. Each
 * read goes through b, which adds the chunk to bytesRead, rejects an overrun with a
 * ProtocolException, and calls bodyComplete when the count reaches the expected length or the
 * delegate reports end of input with -1. close closes the delegate and then completes the body as
 * well. bodyComplete reports to the exchange only once, guarded by the failed flag, so the several
 * paths that reach it cannot report twice.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.ProtocolException;

import unnamed.Logger2;

public final class ContentLengthSource implements i05 {
    public final ls1 exchange;
    public final i05 delegate;
    public long bytesRead;
    public boolean closed;
    /**
     * An expected length of -1 turns off the overrun check, and 0 completes the body inside the
     * constructor before any read.
     */
    public final long expectedLength;
    public boolean failed;
    public boolean reportPending;

    public ContentLengthSource(ls1 exchange, i05 delegate, long expectedLength) {
        en2.d(delegate, "delegate");
        this.exchange = exchange;
        this.delegate = delegate;
        this.expectedLength = expectedLength;
        this.reportPending = true;
        if (expectedLength == 0) {
            bodyComplete(null);
        }
    }

    public final IOException bodyComplete(IOException iOException) {
        // The first call wins; any later call, such as a read error after completion, returns its
        // exception unchanged without calling the exchange again.
        if (this.failed) {
            return iOException;
        }
        this.failed = true;
        if (iOException == null && this.reportPending) {
            this.reportPending = false;
            this.exchange.b.getClass();
        }
        return this.exchange.a(true, false, iOException);
    }

    @Override
    public final long b(long byteCount, gk sink) {
        try {
            long j = byteCount;
            en2.d(sink, "sink");
            if (!this.closed) {
                try {
                    long read = this.delegate.b(j, sink);
                    if (this.reportPending) {
                        this.reportPending = false;
                        this.exchange.b.getClass();
                    }
                    long expected = this.expectedLength;
                    if (read == -1) {
                        bodyComplete(null);
                        return read;
                    }
                    // Example: expected 100 with 80 already read; a chunk of 30 gives 110 and
                    // throws before bytesRead changes, while a chunk of 20 gives exactly 100 and
                    // completes the body.
                    long bytesRead = this.bytesRead + read;
                    if (expected != -1 && bytesRead > expected) {
                        throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + bytesRead);
                    }
                    this.bytesRead = bytesRead;
                    if (bytesRead == this.expectedLength) {
                        bodyComplete(null);
                    }
                    return read;
                } catch (IOException exception) {
                    // Every IOException, the overrun ProtocolException included, goes through
                    // bodyComplete, and whatever that returns is the exception thrown.
                    throw bodyComplete(exception);
                }
            }
            // A read after close reaches this point instead of calling the delegate.
            Logger2.reportIllegalState("closed");
            return 0L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            try {
                this.delegate.close();
                bodyComplete(null);
            } catch (IOException exception) {
                throw bodyComplete(exception);
            }
        }
    }

    @Override
    public final String toString() {
        return "ks1(" + this.delegate + ")";
    }

    @Override
    public final t75 a() {
        return this.delegate.a();
    }

    // Rethrows the throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
