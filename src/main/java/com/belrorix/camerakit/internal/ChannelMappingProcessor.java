/*
 * Audio processor that rebuilds each 16-bit PCM frame by taking input channels in the order given
 * by a channel map, so channels can be reordered, dropped or repeated. A map is staged in
 * pendingChannelMap, checked against the input format in onConfigure, made active by onFlush, and
 * then used by queueInput to copy samples. onReset clears both the staged and the active map.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends BaseAudioProcessor {

        public int[] pendingChannelMap;

        public int[] channelMap;

        @Override
        public final void onFlush() {
            channelMap = pendingChannelMap;
        }
    
        @Override
        public final void onReset() {
            channelMap = null;
            pendingChannelMap = null;
        }
    
        @Override
        public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
            // With no staged map the processor reports NOT_SET, which BaseAudioProcessor treats as
            // inactive, so audio passes through unchanged.
            int[] channelMap = this.pendingChannelMap;
            if (channelMap == null) {
                return AudioProcessor.AudioFormat.NOT_SET;
            }
            // Encoding 2 is 16-bit PCM; queueInput relies on this, since it reads and writes every
            // sample as one short.
            if (inputAudioFormat.encoding != 2) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }

            // The processor is active when the map changes the channel count or moves any channel;
            // for example {1, 0} on stereo input swaps left and right and is active, while {0, 1}
            // on stereo input returns NOT_SET.
            boolean active = inputAudioFormat.channelCount != channelMap.length;
            for (int i = 0; i < channelMap.length; i++) {
                int channelIndex = channelMap[i];
                // Each map entry must name an existing input channel; index 2 on stereo input is
                // rejected.
                if (channelIndex >= inputAudioFormat.channelCount) {
                    throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
                }
                active |= (channelIndex != i);
            }
            // The output keeps the input sample rate, has one channel per map entry and stays
            // 16-bit PCM.
            return active
                ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, channelMap.length, 2)
                : AudioProcessor.AudioFormat.NOT_SET;
        }

        @Override
        public final void queueInput(ByteBuffer inputBuffer) {
            int[] channelMap = this.channelMap;
            // Fails fast when no channel map is active.
            channelMap.getClass();
            int position = inputBuffer.position();
            int limit = inputBuffer.limit();
            // Frames are counted from the remaining bytes; for example, 400 bytes of stereo input
            // at 4 bytes per frame is 100 frames, and a 3-entry map then needs 100 * 6 = 600
            // output bytes.
            int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
            int outputSize = frameCount * this.outputAudioFormat.bytesPerFrame;
            ByteBuffer buffer = replaceOutputBuffer(outputSize);
            while (position < limit) {
                for (int channelIndex : channelMap) {
                    // Each sample is read at an absolute offset of 2 bytes per channel within the
                    // current frame, so these reads do not move the input position.
                    buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
                }
                position += inputAudioFormat.bytesPerFrame;
            }
            // The whole input is marked as consumed, and flip readies the filled output buffer for
            // reading.
            inputBuffer.position(limit);
            buffer.flip();
        }

}
