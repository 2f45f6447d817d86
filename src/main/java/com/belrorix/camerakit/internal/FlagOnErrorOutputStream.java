/*
 * Wraps a file output stream so that no write, flush or close throws an IOException. Each such
 * failure is caught and recorded by setting closed on the shared RequestState. Callers check that
 * flag instead of catching exceptions.
 */
package com.belrorix.camerakit.internal;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class FlagOnErrorOutputStream extends FilterOutputStream {
    public final RequestState state;

    public FlagOnErrorOutputStream(RequestState state, FileOutputStream delegate) {
        super(delegate);
        this.state = state;
    }

    @Override
    public void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            state.closed = true;
        }
    }

    /**
     * Overridden so the whole array goes to the delegate in one call. FilterOutputStream's default
     * version would write it one byte at a time through write(int).
     */
    @Override
    public void write(byte[] b, int off, int len) {
        try {
            out.write(b, off, len);
        } catch (IOException e) {
            // The failure is recorded only as a flag, so how many bytes were written before it is
            // not reported.
            state.closed = true;
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            state.closed = true;
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            state.closed = true;
        }
    }
}
