/*
 * Reads a stream header once, then groups track samples into chunks. readHeader peeks ten bytes
 * and sets headerFound when the signature and the rate field pass. Until then trackSample ignores
 * samples. After that trackSample counts samples and writes one metadata entry per 16. The entry
 * has the first sample's time and flags and the chunk's total size.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

/**
 * Detects a TrueHD header and groups TrueHD samples into chunks of 16 before writing their metadata.
 */
public final class TrueHdReader {

    /**
     * Holds the ten peeked bytes, reused on every readHeader call.
     */
    public final byte[] headerBuffer = new byte[10];
    public boolean headerFound;
    public int sampleCount;
    public long timestamp;
    public int sampleFlags;
    public int accumulatedSize;
    public int sampleEndOffset;

    public final void readHeader(ExtractorInput input) throws IOException {
        if (headerFound) {
            return;
        }
        DefaultExtractorInput bufferedInput = (DefaultExtractorInput) input;
        // The peek position is reset right after, so this check consumes no input.
        bufferedInput.peekFully(headerBuffer, 0, 10, false);
        bufferedInput.resetPeekPosition();

        byte[] buffer = headerBuffer;
        // Bytes 4 to 7 must match a fixed pattern. The mask clears the low bit of byte 7, so both
        // 0xBA and 0xBB pass.
        if (buffer[4] != (byte) 0xF8
                || buffer[5] != 0x72
                || buffer[6] != 0x6F
                || (buffer[7] & 0xFE) != 0xBA) {
            return;
        }

        int sampleRate;
        // The local is reused as a flag first: 1 when byte 7 is 0xBB, which selects byte 9 instead
        // of byte 8 for the rate index.
        if ((buffer[7] & 0xFF) == 0xBB) {
            sampleRate = 1;
        } else {
            sampleRate = 0;
        }

        int sampleRateIndex;
        if (sampleRate != 0) {
            sampleRateIndex = buffer[9] >> 4;
        } else {
            sampleRateIndex = buffer[8] >> 4;
        }
        // For example, an index of 3 gives 40 << 3 = 320. Any index from 0 to 7 gives 40 to 5120.
        sampleRate = 40 << (sampleRateIndex & 0x07);
        if (sampleRate != 0) {
            headerFound = true;
        }
    }

    public final void trackSample(TrackOutput trackOutput,
                     long sampleTimeUs,
                     int sampleFlags,
                     int size,
                     int offset,
                     TrackOutput.CryptoData cryptoData) {
        // A sample ending before the previous one's recorded offset breaks contiguity and is
        // rejected without being counted.
        if (sampleEndOffset > size + offset) {
            unnamed.Failures.fail("TrueHD chunk samples must be contiguous in the sample queue.");
            return;
        }
        if (headerFound) {
            int previousCount = this.sampleCount++;
            // The first sample of each chunk fixes the chunk's timestamp and flags and restarts
            // the size total.
            if (previousCount == 0) {
                timestamp = sampleTimeUs;
                this.sampleFlags = sampleFlags;
                accumulatedSize = 0;
            }
            accumulatedSize += size;
            sampleEndOffset = offset;
            // For example, sixteen 100-byte samples produce one entry of size 1600 at the last
            // sample's offset, and the count then restarts at zero.
            if (this.sampleCount >= 16 && this.sampleCount > 0) {
                trackOutput.sampleMetadata(timestamp, this.sampleFlags, accumulatedSize, offset, cryptoData);
                this.sampleCount = 0;
            }
        }
    }
}
