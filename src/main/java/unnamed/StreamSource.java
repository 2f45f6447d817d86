/*
 * Byte source with two modes chosen by kind. Kind 1 reads from an InputStream straight into the
 * buffer's tail segment, checking its Timeout before each read. Kind 0 wraps another StreamSource
 * in an AsyncTimeout: read and close enter the timeout, call the wrapped source and exit it,
 * turning a fired timeout into a timeout exception. timeout and toString report the object that
 * belongs to the mode, and checked exceptions leave through sneakyThrow without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource
implements ReadableSource {
    public final int kind;
    public final Object inner;
    public final Object input;

    /**
     * Kind 1: input holds the InputStream and inner the Timeout.
     */
    public StreamSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        this.input = inputStream;
        this.inner = timeout;
    }

    /**
     * Kind 0: input holds the AsyncTimeout and inner the wrapped source.
     */
    public StreamSource(AsyncTimeout asyncTimeout, StreamSource streamSource) {
        this.kind = 0;
        this.input = asyncTimeout;
        this.inner = streamSource;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                default: {
                    ((InputStream)this.input).close();
                    return;
                }
                case 0: 
            }
            AsyncTimeout asyncTimeout = (AsyncTimeout)this.input;
            StreamSource streamSource = (StreamSource)this.inner;
            // Entering before the wrapped close puts the close under the timeout.
            asyncTimeout.enter();
            try {
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    streamSource.close();
                }
                catch (IOException iOException) {
                    // An IOException becomes a timeout exception with it as cause only when exit
                    // reports that the timeout fired; otherwise it is rethrown as is.
                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(iOException) : iOException;
                }
            }
            catch (Throwable throwable) {
                // Exits the timeout before any throwable leaves, so it is not left running.
                asyncTimeout.exit();
                throw throwable;
            }
            // Even a successful close fails with a timeout exception, without cause, when the
            // timeout fired.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout)this.input;
                    StreamSource streamSource = (StreamSource)this.inner;
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // lets the compiler accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            read = streamSource.read(byteCount, buffer);
                        }
                        catch (IOException iOException) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(iOException) : iOException;
                        }
                    }
                    catch (Throwable throwable) {
                        asyncTimeout.exit();
                        throw throwable;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    long result = 0L;
                    // A byteCount of 0 returns 0 without touching the stream.
                    if (byteCount != 0L) {
                        if (byteCount >= 0L) {
                            try {
                                ((Timeout)this.inner).throwIfReached();
                                Segment segment = buffer.writableSegment(1);
                                // Segments hold 8192 bytes, so at most the free tail space is
                                // read; limit 8000 and byteCount 1000 give 192.
                                int maxToCopy = (int)Math.min(byteCount, (long)(8192 - segment.limit));
                                int bytesRead = ((InputStream)this.input).read(segment.data, segment.limit, maxToCopy);
                                if (bytesRead == -1) {
                                    // At end of stream, a tail segment that holds no data is
                                    // unlinked from the buffer and recycled before -1 is returned.
                                    if (segment.pos == segment.limit) {
                                        buffer.head = segment.pop();
                                        SegmentPool.recycle(segment);
                                    }
                                    result = -1L;
                                } else {
                                    segment.limit += bytesRead;
                                    long size = buffer.size;
                                    result = bytesRead;
                                    buffer.size = size + result;
                                }
                            }
                            catch (AssertionError assertionError) {
                                // AssertionErrors that ut0.F accepts become an IOException; others
                                // propagate unchanged.
                                if (ut0.F(assertionError)) {
                                    throw new IOException(assertionError);
                                }
                                throw assertionError;
                            }
                        } else {
                            ArgumentChecks.throwArgument(StringHelper.concat("byteCount < 0: ", byteCount));
                        }
                    }
                    return result;
                }
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            default: {
                return (Timeout)this.inner;
            }
            case 0: 
        }
        return (AsyncTimeout)this.input;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return "source(" + (InputStream)this.input + ")";
            }
            case 0: 
        }
        return "AsyncTimeout.source(" + (StreamSource)this.inner + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
