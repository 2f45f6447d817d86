/*
 * Wraps a FileInputStream so it can be rewound to a saved file position. The mark is taken through
 * the file channel, and reset moves the channel back. Because a FileInputStream shares its
 * position with its channel, the next read starts at the mark. The constructor marks the position
 * current at construction. close rewinds to that mark and leaves the file open, so the stream can
 * be read again.
 */
package com.belrorix.camerakit.internal;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import unnamed.StreamErrors;

public final class RewindableFileInputStream extends FilterInputStream {
    public final FileInputStream fileStream;
    public long markPosition;

    public RewindableFileInputStream(FileInputStream fileInputStream) throws IOException {
        super(fileInputStream);
        Preconditions.checkNotNull(fileInputStream, "fileInputStream");
        fileStream = fileInputStream;
        markPosition = -1L;
        // The readLimit argument is ignored by mark, so only the initial mark's position matters
        // here.
        mark(fileInputStream.available());
    }


    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public void mark(int readLimit) {
        // -1 is the "not marked" sentinel. A channel position failure leaves it in place, and
        // reset then fails instead of seeking.
        long position = -1;
        try {
            position = fileStream.getChannel().position();
        } catch (IOException e) {
            position = -1; // not marked
        }

        markPosition = position;
    }

    @Override
    public void reset() throws IOException {
        if (markPosition != -1L) {
            fileStream.getChannel().position(markPosition);
        } else {
            // With no valid mark, reset goes to the stream error helper instead of moving the
            // channel.
            StreamErrors.fail("not marked");
        }
    }

    // Rewinds to the marked position instead of closing the file.
    @Override
    public void close() throws IOException {
        reset();
    }
}
