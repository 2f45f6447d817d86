/*
 * Caps the bytes that can be read or skipped from the wrapped stream at a budget. Each successful
 * read or skip lowers that budget, and once it reaches zero every read returns -1, even if the
 * wrapped stream has more data.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that restricts how many bytes can be read.
 */
public final class LimitedInputStream extends FilterInputStream {
    public int limit;
    
    public LimitedInputStream(InputStream in, int maxLimit) {
        super(in);
        limit = maxLimit;
    }
    
    @Override public int available() throws IOException {
        // Never reports more bytes than the budget has left.
        return Math.min(super.available(), limit);
    }
    
    @Override public int read(byte[] b, int offset, int length) throws IOException {
        if (limit <= 0) return -1;
        // Asks for at most the budget; for example, limit 5 and length 8 read up to 5 bytes. An
        // end-of-stream -1 leaves the limit unchanged.
        int n = super.read(b, offset, Math.min(length, limit));
        if (n >= 0) limit -= n;
        return n;
    }
    
    @Override public long skip(long n) throws IOException {
        // The request is capped at limit, so the skipped count fits in an int.
        int result = (int)super.skip(Math.min(n, limit));
        if (result >= 0) limit -= result;
        return result;
    }
    
    @Override public int read() throws IOException {
        if (limit <= 0) return -1;
        int result = super.read();
        if (result >= 0) limit -= 1;
        return result;
    }
}
