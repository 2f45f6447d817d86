/*
 * Reads an upstream stream in which each block of blockSize payload bytes is followed by a length
 * byte and a metadata chunk. read passes payload bytes through to the caller. At each block
 * boundary it first reads the length byte, then reads 16 times that many bytes and strips the
 * trailing zeros. Whatever is left is written as one sample to the MetadataSampleSink's output.
 * remaining counts the payload bytes left in the current block, and open and close are not
 * supported.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import unnamed.ErrorLogger;

import java.io.IOException;
import java.util.Map;

public final class LengthPrefixedSource implements StreamDataSource {
    public final StreamDataSource upstream;
    public final int blockSize;
    public final MetadataSampleSink trackOutput;
    public final byte[] singleByte;
    public int remaining;

    public LengthPrefixedSource(StreamDataSource upstream, int i, MetadataSampleSink sampleSink) {
        // A block size of zero or less is rejected through ErrorLogger.fail before any field is
        // set.
        if (i <= 0) {
            ErrorLogger.fail();
            throw null;
        }
        this.upstream = upstream;
        this.blockSize = i;
        this.trackOutput = sampleSink;
        this.singleByte = new byte[1];
        // Starts with a full block, so the stream begins with payload and the first length byte
        // comes after blockSize bytes.
        this.remaining = i;
    }

    @Override
    public final void addTransferListener(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(SourceSpec spec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // At a block boundary the length byte and its metadata are consumed before any more
        // payload is returned.
        if (this.remaining == 0) {
            // End of stream where a length byte is expected ends the read with -1.
            if (this.upstream.read(this.singleByte, 0, 1) == -1) {
                return -1;
            }
            byte[] bArr2 = this.singleByte;
            // The length byte counts blocks of 16 bytes.
            int i3 = (bArr2[0] & 255) << 4;
            // E.g. a length byte of 0x03 gives 48 metadata bytes; a length byte of zero means no
            // metadata, and the code moves straight on to the next block.
            if (i3 != 0) {
                byte[] bArr3 = new byte[i3];
                int i4 = i3;
                int i5 = 0;
                // Loops until the whole chunk has arrived, since one upstream read may return
                // fewer bytes; end of stream in the middle of a chunk returns -1.
                while (i4 > 0) {
                    int count = this.upstream.read(bArr3, i5, i4);
                    if (count == -1) {
                        return -1;
                    }
                    i5 += count;
                    i4 -= count;
                }
                // Strip trailing zero padding.
                while (i3 > 0 && bArr3[i3 - 1] == 0) {
                    i3--;
                }
                // A chunk made only of zeros produces no sample.
                if (i3 > 0) {
                    MetadataSampleSink sampleSink = this.trackOutput;
                    // The first sample is timed at startTimeUs; later ones use the larger of
                    // startTimeUs and the source's largest timestamp.
                    long max = !sampleSink.hasWrittenSample ? sampleSink.startTimeUs : Math.max(sampleSink.sampleSource.largestTimestampUs(), sampleSink.startTimeUs);
                    SampleOutput output = sampleSink.output;
                    output.getClass();
                    SampleDataBuffer dataBuffer = output.dataBuffer;
                    int i6 = 0;
                    int i7 = i3;
                    // Copies into the data buffer's chain of nodes, at most the amount
                    // prepareWrite allows per pass, and moves writeNode on once a node's end is
                    // reached.
                    while (i7 > 0) {
                        int length = dataBuffer.prepareWrite(i7);
                        BufferNode node = dataBuffer.writeNode;
                        // The destination offset is the block's base plus how far bytesWritten is
                        // past the node's start.
                        System.arraycopy(bArr3, i6, node.block.data, node.block.length + ((int) (dataBuffer.bytesWritten - node.start)), length);
                        i6 += length;
                        i7 -= length;
                        dataBuffer.bytesWritten += (long) length;
                        BufferNode current = dataBuffer.writeNode;
                        if (dataBuffer.bytesWritten == current.end) {
                            dataBuffer.writeNode = current.next;
                        }
                    }
                    dataBuffer.getClass();
                    // The committed size is the stripped length, so trailing zero padding never
                    // reaches the sample.
                    output.commitSample(max, 1, i3, 0, (byte[]) null);
                    sampleSink.hasWrittenSample = true;
                }
            }
            // The payload count is reset for the next block even when no sample was written.
            this.remaining = this.blockSize;
        }
        // Never reads past the end of a block, so the next length byte is not handed to the
        // caller; e.g. with 5 bytes remaining and a request of 100, only 5 are read.
        int bytesRead = this.upstream.read(bArr, i, Math.min(this.remaining, i2));
        // A result of -1 leaves remaining unchanged.
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
