/*
 * Input stream filter that feeds every byte it reads into a digest created from the factory at
 * construction.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class DigestingInputStream extends FilterInputStream {

    public final Digester digest;

    public DigestingInputStream(DigestFactory digestFactory, BufferedInputStream bufferedInputStream) {
        super(bufferedInputStream);
        this.digest = digestFactory.create();
    }

    /**
     * Mark and reset are disabled, because replaying bytes would feed them into the digest a
     * second time.
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int i) {
    }

    @Override
    public final void reset() throws IOException {
        throw new IOException("reset not supported");
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        // The -1 end-of-stream marker is never passed to the digest.
        if (read != -1) {
            this.digest.update((byte) read);
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.in.read(bArr, i, i2);
        if (read != -1) {
            // Only the count actually read is digested; a short read of 3 bytes into an 8-byte
            // request digests just those 3.
            this.digest.update(bArr, i, read);
        }
        return read;
    }
}
