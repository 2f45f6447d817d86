/*
 * Reads extractor input from a DataReader and keeps a growable peek buffer, so bytes can be looked
 * at ahead of time and consumed later. skipFully and readFully move bufferPosition through the
 * buffer and fill it from the source when needed. read, readFullyFromBuffer and skip first drain
 * buffered bytes through discardBuffer, then pull from the source and advance position.
 * readFromSource is the single path to the DataReader: it checks for thread interruption, keeps a
 * running byte count and returns -1 only for an end of input the caller allows.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.DataReader;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import unnamed.Logger2;

public final class BufferedExtractorInput implements ExtractorInput {
    /**
     * Size of scratchBuffer, the throwaway target that skip reads into, so a skip pulls at most
     * this many bytes per source call.
     */
    private static final int READ_CHUNK_SIZE = 4096;
    public final byte[] scratchBuffer;
    public final DataReader dataSource;
    /**
     * Absolute stream offset. read, readFullyFromBuffer and skip advance it; the peek methods
     * skipFully and readFully do not.
     */
    public long position;
    public final long length;

    /**
     * bufferPosition is the peek cursor inside buffer, and bufferLength is the count of valid
     * bytes starting at index 0.
     */
    public int bufferPosition;
    public int bufferLength;
    public byte[] buffer;

    static {
        ExoCoreModules.registerModule("goog.exo.extractor");
    }

    public BufferedExtractorInput(DataReader dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
        // The peek buffer starts at 64 KiB; ensureCapacity grows it and discardBuffer may shrink
        // it.
        buffer = new byte[65536];
        scratchBuffer = new byte[READ_CHUNK_SIZE];
    }

    public final boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        // Grows the buffer first so that bufferPosition + length bytes fit before the loop writes
        // into it.
        ensureCapacity(length);

        int remainingBytes = bufferLength - bufferPosition;
        while (remainingBytes < length) {
            // Appends source bytes after the ones already available from bufferPosition, up to
            // length in total. On -1 the method returns false and leaves the cursor where it was.
            remainingBytes = readFromSource(buffer, bufferPosition, length, remainingBytes, allowEndOfInput);
            if (remainingBytes == -1) {
                return false;
            }
            bufferLength = bufferPosition + remainingBytes;
        }
        bufferPosition += length;
        return true;
    }

    public final boolean readFullyFromBuffer(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = 0;
        if (bufferLength != 0) {
            bytesRead = Math.min(bufferLength, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        // Keeps asking the source for the bytes that remain; readFromSource returns a running
        // total, not a per-call count.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        if (bytesRead != -1) {
            position += (long) bytesRead;
        }
        return bytesRead != -1;
    }

    public final void discardBuffer(int bytesConsumed) {
        bufferLength = bufferLength - bytesConsumed;
        bufferPosition = 0;
        byte[] targetBuffer = buffer;
        int remaining = bufferLength;

        // Shrinks the buffer when the bytes kept fall more than 512 KiB short of its size.
        // Example: with a 1,048,576-byte buffer and 1,000 bytes kept, 1,000 < 524,288, so a new
        // 66,536-byte array replaces it.
        if (remaining < buffer.length - 524288) {
            targetBuffer = new byte[65536 + remaining];
        }

        // Moves the unconsumed tail to index 0, which is why bufferPosition was reset to 0 above.
        System.arraycopy(buffer, bytesConsumed, targetBuffer, 0, remaining);
        buffer = targetBuffer;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead = 0;
        if (bufferLength != 0) {
            bytesRead = Math.min(bufferLength, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        // Calls the source only when nothing was buffered, with end of input allowed, so -1
        // reaches the caller as an end signal.
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            position += (long) bytesRead;
        }
        return bytesRead;
    }

    public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!skipFully(length, allowEndOfInput)) {
            return false;
        }
        // skipFully has just moved the cursor past the requested bytes, so they occupy the length
        // bytes that end at bufferPosition.
        System.arraycopy(buffer, bufferPosition - length, target, offset, length);
        return true;
    }

    public final void ensureCapacity(int length) {
        int requiredCapacity = bufferPosition + length;
        if (requiredCapacity > buffer.length) {
            int doubledCapacity = buffer.length * 2;
            int sdkInt = Util2.SDK_INT;
            // newCapacity = max(65536 + required, min(2 × old, required + 524288)). Example: old
            // 65,536, required 70,000 gives max(135,536, min(131,072, 594,288)), which is 135,536.
            int newCapacity = Math.max(65536 + requiredCapacity, Math.min(doubledCapacity, requiredCapacity + 524288));
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    public final void skip(int length) throws IOException {
        int skippedBytes = Math.min(bufferLength, length);
        discardBuffer(skippedBytes);
        // Drains buffered bytes first, then reads the rest into scratchBuffer. The offset
        // -skippedBytes plus the skippedBytes added in readFromSource puts each read at index 0,
        // and the length cap allows at most 4,096 new bytes. Example: with 100 skipped and length
        // 10,000, the read is at offset 0 for min(10,000, 4,196) - 100 = 4,096 bytes.
        for (;
             skippedBytes < length && skippedBytes != -1;
             skippedBytes = readFromSource(scratchBuffer, -skippedBytes, Math.min(length, scratchBuffer.length + skippedBytes), skippedBytes, false)) {
        }
        if (skippedBytes != -1) {
            position += (long) skippedBytes;
        }
    }

    public final int readFromSource(byte[] target, int offset, int length, int bytesRead, boolean allowEndOfInput) throws IOException {
        // Turns a thread interrupt into InterruptedIOException so a long read loop can be
        // cancelled.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int bytesReadFromSource = dataSource.read(target, offset + bytesRead, length - bytesRead);
        if (bytesReadFromSource == -1) {
            // Returns -1 only when nothing was read yet and end of input is allowed. Otherwise it
            // reports the end through Logger2 and returns 0.
            if (bytesRead == 0 && allowEndOfInput) {
                return -1;
            }
            Logger2.reportEndOfInput();
            return 0;
        }
        return bytesRead + bytesReadFromSource;
    }
}
