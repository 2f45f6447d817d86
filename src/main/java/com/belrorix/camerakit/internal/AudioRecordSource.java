/*
 * Captures PCM audio from an AudioRecord and delivers it as frames to an AudioProcessor. The
 * connect method gets a config and recorder pair from the settings provider. It then connects the
 * processor's input with a frame consumer held in a shared Ref, and submits a capture task that
 * receives the same flag, recorder, config and consumer reference. The returned RecordingCloseable
 * receives the processor input, the task's future, the flag and the recorder. The static
 * recordLoop and release methods take the same flag, recorder, config and consumer reference.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.AudioProcessors;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;
import unnamed.RecordingCloseable;

public final class AudioRecordSource implements Source {

    public final ExecutorService executor;
    /**
     * Called once per connect to yield a ValuePair of AudioConfig and AudioRecord; the constructor
     * always sets it to AudioRecordFactory.INSTANCE.
     */
    public final ValueProvider5 recordSettings;

    public AudioRecordSource(ExecutorService executor) {
        AudioRecordFactory factory = AudioRecordFactory.INSTANCE;
        this.executor = executor;
        recordSettings = factory;
    }

    public final Closeable connect(AudioProcessor processor) {
        Preconditions.checkNotNull(processor, "processor");

        ValuePair recordData = (ValuePair) this.recordSettings.invoke();

        AudioConfig config = (AudioConfig) recordData.first;
        AudioRecord record = (AudioRecord) recordData.second;
        // Holding the consumer in a Ref gives the input and the capture task one mutable slot to
        // share; the read loop re-reads the slot on every pass, so a replaced consumer takes
        // effect on the next buffer.
        Ref.ObjectRef onFrame = new Ref.ObjectRef();
        onFrame.element = new unnamed.FrameConsumer(25);
        Closeable processorInput = processor.connectInput(new AudioRecordInput(config, onFrame));
        // Starts false and is shared by the capture task and the closeable, so either side can see
        // that recording has ended.
        AtomicBoolean stoppedFlag = new AtomicBoolean(false);
        Future future = executor.submit(new unnamed.CaptureRunnable(stoppedFlag, record, config, onFrame, 11));

        return new RecordingCloseable(processorInput, future, stoppedFlag, record);
    }

    @Override
    public final Closeable attach(Processor processor) {
        return connect((AudioProcessor) processor);
    }

    /**
     * Does nothing with the frame it receives.
     */
    public static final void onFrame(AudioProcessor.Input.Frame frame) {
    }

    /**
     * When the flag is already set, this reports "Closed already" through the failure helper
     * instead of starting the recorder. Otherwise it fills a buffer of config.bufferSize bytes on
     * each read, and stops after a read that returns zero or less or once the flag is set. For
     * example, a full 4096-byte read yields a frame of 2048 samples.
     */
    public static final void recordLoop(AtomicBoolean stoppedFlag, AudioRecord record, AudioConfig config, Ref.ObjectRef onFrame) {
        if (!stoppedFlag.get()) {
            record.startRecording();

            int bufferSize = config.bufferSize;
            byte[] buffer = new byte[bufferSize];

            int readResult;
            do {
                readResult = record.read(buffer, 0, bufferSize);

                Consumer frameConsumer = (Consumer) onFrame.element;
                // 16-bit PCM: two bytes per sample
                int sampleCount = readResult / 2;
                AudioProcessor.Input.Frame frame = AudioProcessors.inputFrameFrom(buffer, sampleCount);
                frameConsumer.accept(frame);

            } while (readResult > 0 && !stoppedFlag.get());

            return;
        }
        String message = "Closed already";
        unnamed.Logger2.failState(message);
    }

    /**
     * Closes the input first, then cancels the task with interruption. The compareAndSet means
     * only the first call that flips the flag stops and releases the recorder, so a repeated call
     * does not touch a released AudioRecord.
     */
    public static final void release(Closeable processorInput, Future future, AtomicBoolean stoppedFlag, AudioRecord record)
            throws IOException {
        processorInput.close();
        future.cancel(true);

        if (stoppedFlag.compareAndSet(false, true)) {
            record.stop();
            record.release();
        }
    }
}
