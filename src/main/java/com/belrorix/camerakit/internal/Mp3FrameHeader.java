/*
 * Parses a 32-bit MPEG audio frame header into version, sample rate, samples per frame, bitrate,
 * frame size in bytes and channel count. Any invalid sync or reserved index makes it return early
 * and leaves every field as it was.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class Mp3FrameHeader {
    public int bitrate;
    public int channels;
    public int frameSize;
    public int layer;
    public String modeName;
    public int samplesPerFrame;
    public int sampleRate;

    public final void parseHeader(int header) {
        int v1Bitrate;
        int layer1Bitrate;
        // -2097152 equals 0xFFE00000, so the top 11 bits must all be set.
        if ((header & -2097152) != -2097152) {
            return;
        }
        // Version value 1 is reserved; values 3, 2 and 0 keep, halve and quarter the base sample
        // rate.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return;
        }
        int layerIndex = (header >>> 17) & 3;
        if (layerIndex == 0) {
            return;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return;
        }
        // The version field, not the layer index, is stored in layer.
        this.layer = version;
        this.modeName = MpegAudioUtil.MODES[3 - layerIndex];
        int baseRate = MpegAudioUtil.SAMPLING_RATE_V1[sampleRateIndex];
        this.sampleRate = baseRate;
        if (version == 2) {
            this.sampleRate = baseRate / 2;
        } else if (version == 0) {
            this.sampleRate = baseRate / 4;
        }
        int padding = (header >>> 9) & 1;
        if (layerIndex == 1) {
            // Layer index 1 is Layer III: it has 1152 samples for version 3 and 576 for the
            // others.
            this.samplesPerFrame = version != 3 ? 576 : 1152;
        } else if (layerIndex != 2) {
            if (layerIndex != 3) {
                // Reached only if layerIndex is outside 1 to 3, which the checks above already
                // rule out.
                ErrorLogger.unreachable();
                return;
            }
            this.samplesPerFrame = 384;
        } else {
            this.samplesPerFrame = 1152;
        }
        if (layerIndex == 3) {
            if (version == 3) {
                layer1Bitrate = MpegAudioUtil.BITRATE_V1_L1[bitrateIndex - 1];
            } else {
                layer1Bitrate = MpegAudioUtil.BITRATE_V2[bitrateIndex - 1];
            }
            this.bitrate = layer1Bitrate;
            this.frameSize = ((layer1Bitrate * 12) / this.sampleRate + padding) * 4;
        } else if (version == 3) {
            if (layerIndex == 2) {
                v1Bitrate = MpegAudioUtil.BITRATE_V2_L2[bitrateIndex - 1];
            } else {
                v1Bitrate = MpegAudioUtil.BITRATE_V1_L2[bitrateIndex - 1];
            }
            this.bitrate = v1Bitrate;
            // Example: a table bitrate of 128000 at 44100 Hz with no padding gives
            // 128000*144/44100 = 417 bytes.
            this.frameSize = ((v1Bitrate * 144) / this.sampleRate) + padding;
        } else {
            if (layerIndex == 1) {
                // Layer III outside version 3 uses a factor of 72; the other layers use 144.
                this.frameSize = 72;
            } else {
                this.frameSize = 144;
            }
            int v2Bitrate = MpegAudioUtil.BITRATE_V2_L2_L3[bitrateIndex - 1];
            this.bitrate = v2Bitrate;
            this.frameSize = ((v2Bitrate * this.frameSize) / this.sampleRate) + padding;
        }
        // Channel mode 3 (bits 6 and 7) means one channel; every other mode counts as two.
        if (((header >> 6) & 3) != 3) {
            this.channels = 2;
        } else {
            this.channels = 1;
        }
    }
}
