/*
 * Converts PCM audio in 8-bit, 24-bit, 32-bit, float or big-endian 16-bit encoding into
 * little-endian 16-bit output as a media3 BaseAudioProcessor. onConfigure picks the output format:
 * unsupported encodings raise UnhandledAudioFormatException, 16-bit input returns NOT_SET so the
 * processor stays inactive, and each other listed encoding becomes encoding 2 with the same sample
 * rate and channel count. queueInput then sizes an output buffer from the byte count, rewrites
 * every sample from position to limit, marks the input consumed and flips the output for reading.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

import unnamed.MediaSdkAdapter;

public final class PcmConverter extends BaseAudioProcessor {
    public PcmConverter() {
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        // i is the number of unread input bytes.
        int i = limit - position;
        int outputSize;
        // This first switch only sizes the output; for example, 30 bytes of 24-bit input hold 10
        // samples and need (30 / 3) * 2 = 20 bytes.
        switch (inputAudioFormat.encoding) {
            case 3: {
                // 8-bit input: one byte becomes two.
                outputSize = i * 2;
                break;
            }
            case 4: {
                // Float input: four bytes become two.
                outputSize = i / 2;
                break;
            }
            case 268435456: {
                // 16-bit big-endian input: same size.
                outputSize = i;
                break;
            }
            case 536870912: {
                // 24-bit input: three bytes become two.
                outputSize = (i / 3) * 2;
                break;
            }
            case 805306368: {
                // 32-bit input: four bytes become two.
                outputSize = i / 2;
                break;
            }
            default: {
                MediaSdkAdapter.throwIllegalState();
                return;
            }
        }

        // replaceOutputBuffer hands back a cleared buffer with room for outputSize bytes, so the
        // puts below start at index 0.
        ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);

        switch (inputAudioFormat.encoding) {
            case 3: {
                // Unsigned 8-bit samples are re-centred and stored as the high byte.
                for (int i2 = position; i2 < limit; i2++) {
                    outputBuffer.put((byte) 0);
                    // Writing the low byte 0 first gives little-endian order: 0x80 becomes 0x0000,
                    // 0xFF becomes 0x7F00 (32512) and 0x00 becomes 0x8000 (-32768).
                    outputBuffer.put((byte) ((buffer.get(i2) & 0xFF) - 128));
                }
                break;
            }
            case 536870912: {
                // Keeps the two most significant bytes of each 24-bit sample.
                for (int i2 = position; i2 < limit; i2 += 3) {
                    // Byte i2 is the least significant one and is dropped; for example, bytes 0x11
                    // 0x22 0x33 yield 0x22 0x33, the value 0x3322.
                    outputBuffer.put(buffer.get(i2 + 1));
                    outputBuffer.put(buffer.get(i2 + 2));
                }
                break;
            }
            case 268435456: {
                // Swaps the byte order of each 16-bit sample.
                for (int i2 = position; i2 < limit; i2 += 2) {
                    // For example, 0x12 0x34 is written as 0x34 0x12.
                    outputBuffer.put(buffer.get(i2 + 1));
                    outputBuffer.put(buffer.get(i2));
                }
                break;
            }
            case 805306368: {
                // Keeps the two most significant bytes of each 32-bit sample.
                for (int i2 = position; i2 < limit; i2 += 4) {
                    // Bytes i2 and i2 + 1 are dropped, so the kept pair is the top 16 bits in
                    // little-endian order.
                    outputBuffer.put(buffer.get(i2 + 2));
                    outputBuffer.put(buffer.get(i2 + 3));
                }
                break;
            }
            case 4: {
                // Clamps each float sample to [-1, 1] and scales it to a little-endian 16-bit value.
                for (int i2 = position; i2 < limit; i2 += 4) {
                    // Example: 0.5f gives 0.5 * 32767 = 16383.5, truncated to 16383 (0x3FFF) and
                    // written as 0xFF 0x3F; 1.5f is clamped to 1 and gives 32767, and -1 gives
                    // -32767, so -32768 never comes out of this branch.
                    float pcmFloat = buffer.getFloat(i2);
                    int sdkInt = Util.SDK_INT;
                    float minValue = -1.0f;
                    short pcmShort = (short) (Math.max(minValue, Math.min(pcmFloat, 1.0f)) * 32767.0f);
                    outputBuffer.put((byte) (pcmShort & 255));
                    outputBuffer.put((byte) ((pcmShort >> 8) & 255));
                }
                break;
            }
            default: {
                MediaSdkAdapter.throwIllegalState();
                return;
            }
        }
        // Moving position to limit tells the caller all input was consumed; flip makes the bytes
        // just written readable as output.
        buffer.position(buffer.limit());
        outputBuffer.flip();
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
        // Encoding values are media3's constants: 2 is 16-bit, 3 is 8-bit, 4 is float, and the
        // three large values are big-endian 16-bit, 24-bit and 32-bit.
        int encoding = inputFormat.encoding;
        switch (encoding) {
            case 3:
            case 2:
            case 268435456:
            case 536870912:
            case 805306368:
            case 4:
                if (encoding != 2) {
                    return new AudioProcessor.AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 2);
                } else {
                    return AudioProcessor.AudioFormat.NOT_SET;
                }
            default: {
                throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
            }
        }
    }
}
