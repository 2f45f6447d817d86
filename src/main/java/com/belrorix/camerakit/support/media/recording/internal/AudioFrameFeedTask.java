/*
 * Feeds one pooled audio frame from the bridge into its encoder. On the first run after setup is
 * flagged, it connects the bridge's frame processor, as an input node, to that node's graph. It
 * then copies the frame's bytes out of the pooled buffer, passes them to the processor if there is
 * one, and splits them across as many codec input buffers as needed, each slot taken from the
 * bridge's input queue after acquiring from its available field. The pooled buffer is released on
 * every exit, normal or failing.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import com.belrorix.camerakit.AudioProcessors;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Unit;
import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class AudioFrameFeedTask extends Lambda implements Thunk {
  public final SourceToEncoderBridge this$0;
  public final AudioChunk $audioFrame;

  public AudioFrameFeedTask(SourceToEncoderBridge sourceToEncoderBridge, AudioChunk audioFrame) {
    super(0);
    this.this$0 = sourceToEncoderBridge;
    this.$audioFrame = audioFrame;
  }

  @Override
  public final Object invoke() {
    try {
      SourceToEncoderBridge sourceToEncoderBridge = this.this$0;
      if (sourceToEncoderBridge.setupPending) {
        Tracing.tracer.begin("AudioRecordingSourceToEncoderBridge#setupAudioFrameProcessingPass");
        TaggedLogger logger = sourceToEncoderBridge.logger;
        SetupFrameProcessingLog message = SetupFrameProcessingLog.INSTANCE;
        logger.getClass();
        message.getClass();
        // The flag is cleared before the node is connected, so the connection is attempted at most
        // once per pending flag, even if connecting throws.
        sourceToEncoderBridge.setupPending = false;
        FrameProcessor processor = sourceToEncoderBridge.processor;
        if (processor != null) {
          sourceToEncoderBridge.format.getClass();
          sourceToEncoderBridge.format.getClass();
          AudioInputFormat inputFormat = new AudioInputFormat(1, 2);
          InputNode inputNode = (InputNode) processor;
          InputConnection inputConnection = new InputConnection(inputFormat, inputNode);
          // The connection returned by the graph is stored on the node, and that node's
          // frameConsumer receives the frame bytes below.
          inputNode.connection = inputNode.graph.connectInput(inputConnection);
        }
      }
      AudioChunk audioFrame = this.$audioFrame;
      // A frame with size zero or less skips the processor and all codec queuing, but the finally
      // block still releases its buffer.
      int remaining = audioFrame.size;
      if (remaining > 0) {
        // The bytes are copied once into a local array so the same data can go to the processor
        // and to any number of codec buffers.
        byte[] bytes = new byte[remaining];
        audioFrame.pooledBuffer.buffer().get(bytes);
        SourceToEncoderBridge bridge = this.this$0;
        AudioChunk frame = this.$audioFrame;
        long timestamp = frame.timestamp;
        int flags = frame.flags;
        bridge.getClass();
        FrameProcessor frameProcessor = bridge.processor;
        if (frameProcessor != null) {
          ((InputNode) frameProcessor).frameConsumer.accept(AudioProcessors.inputFrameFrom(bytes, remaining / 2));
        }
        // Copy the frame into as many codec input buffers as needed.
        int chunkSize;
        // Example: a 5000-byte frame with 4096 bytes free per codec buffer queues 4096 bytes from
        // offset 0, then 904 bytes from offset 4096, both with the frame's timestamp and flags.
        for (; remaining > 0; remaining -= chunkSize) {
          PendingQueue inputQueue = bridge.inputQueue;
          inputQueue.available.acquire();
          ListenerHolder slot = (ListenerHolder) inputQueue.items.remove();
          CodecWrapper codec = slot.codec;
          int index = slot.index;
          codec.getClass();
          ByteBuffer inputBuffer;
          try {
            int bufferIndex = codec.inputIndex(index);
            // A negative index from inputIndex is treated like a null buffer, which fails the feed
            // below.
            if (bufferIndex < 0) {
              inputBuffer = null;
            } else {
              inputBuffer = codec.codec.getInputBuffer(bufferIndex);
            }
          } catch (Exception e) {
            // Any codec exception is rethrown through wrapError, tagged with the get-input-buffer
            // operation and the original message.
            throw codec.wrapError(CodecOperation.CODEC_GET_INPUT_BUFFER, e.getMessage(), e);
          }
          if (inputBuffer == null) {
            throw new RecordingException("Null input buffer");
          }
          chunkSize = Math.min(remaining, inputBuffer.remaining());
          ((Buffer) inputBuffer).position(0);
          // The source offset is bytes.length minus remaining, so each pass continues where the
          // previous chunk ended.
          inputBuffer.put(bytes, bytes.length - remaining, chunkSize);
          codec.queueInputBuffer(slot.index, chunkSize, timestamp, flags);
        }
        AudioFrameSink frameSink = this.this$0.frameSink;
        ByteBuffer buffer = this.$audioFrame.pooledBuffer.buffer();
        int size = this.$audioFrame.size;
        ((DefaultAudioFrameSink) frameSink).getClass();
        buffer.getClass();
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves unchanged through sneakyThrow; the finally block
      // releases the buffer on the way out.
      throw sneakyThrow(thrown);
    } finally {
      // The pooled buffer is released once the whole frame has been queued or feeding has failed.
      this.$audioFrame.pooledBuffer.release();
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
