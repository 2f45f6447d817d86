/*
 * Connects an audio input to frame processing. `apply` takes an event stream and passes it to
 * `transform`, which maps each element through a `CompositeDelegate` built around a
 * `CapturingFunction` bound to the stored input, then converts the result to a completion source.
 * `observeFrames` creates a source whose subscription runs `subscribeFrames`, so a frame callback
 * is attached to the input only when something subscribes. `processFrame` packs one frame into a
 * pooled `AudioFrame` and hands it to the sink's processor.
 */
package com.belrorix.camerakit.internal;

import androidx.core.util.Pools.SynchronizedPool;

import com.belrorix.camerakit.AudioProcessor;

import unnamed.CapturingFunction;
import unnamed.CompositeDelegate;
import unnamed.FrameCallback;

public final class AudioInputMapper implements ValueMapper {

    /**
     * Audio source that frame callbacks are attached to. Its channels, sample rate and buffer size
     * are read again for every frame.
     */
    public final AudioProcessor.Input input;

    public AudioInputMapper(AudioProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object value) {
        EventStream source = (EventStream) value;
        return transform(source);
    }

    public static final ObservableSource applyFunction(ResultCallback3 function, Object p0) {
        // Casts whatever the callback returns, so a result that is not an `ObservableSource` fails
        // here with `ClassCastException`.
        return (ObservableSource) function.invoke(p0);
    }

    public static final ObservableSource observeFrames(AudioProcessor.Input input, ResultCallback2 sink) {
        return CompletionSource.create((CompletableOnSubscribe) emitter -> subscribeFrames(input, sink, (SourceEmitter) emitter));
    }

    public static final void subscribeFrames(AudioProcessor.Input input, ResultCallback2 sink, SourceEmitter emitter) {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        // Wraps the closeable returned by `subscribeTo` so it can be stored as a disposable.
        StreamSubscription subscription = DisposableAdapters.fromCloseable(input.subscribeTo(new FrameCallback(5, input, sink)));
        // Puts the input subscription into the emitter's disposable slot, so it is tied to that
        // subscriber rather than left dangling.
        DisposableHelper.replace((DisposableHolder) emitter, subscription);

    }

    public static final void processFrame(AudioProcessor.Input input, LensCoreAudioProcessor sink, AudioProcessor.Input.Frame frame) {
        byte[] data = frame.getBuffer();
        int samplesCount = frame.getSamplesCount();
        int channels = input.getChannels();
        int sampleRate = input.getSampleRate();
        int bufferSize = input.getBufferSize();
        Preconditions.checkNotNullParameter(data, "data");
        SynchronizedPool pool = AudioFrames.pool;
        // Reuses a pooled frame when one is free. An empty pool returns null, and a new frame is
        // allocated instead.
        AudioFrame audioFrame = (AudioFrame) pool.acquire();
        if (audioFrame == null) {
            audioFrame = new AudioFrame();
        }
        audioFrame.data = data;
        audioFrame.samplesCount = samplesCount;
        audioFrame.sampleRate = sampleRate;
        audioFrame.channels = channels;
        audioFrame.bufferSize = bufferSize;
        // The `finally` block returns the pooled frame and recycles the input frame even when the
        // sink is null or processing throws, so neither is leaked on failure.
        try {
            Preconditions.checkNotNull(sink);
            sink.getProcessor().process(audioFrame);
        } finally {
            pool.release(audioFrame);
            frame.recycle();
        }
    }

    public final CompletionSource transform(EventStream source) {
        AudioProcessor.Input input = this.input;
        CapturingFunction mapper = new CapturingFunction(input, 24);
        return (CompletionSource) source.map(new CompositeDelegate(mapper, 12)).convert(SourceConverters.DEFAULT);
    }
}
