package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Carries one track's encoder output into the muxer: the format first (which adds the track), then
 * each encoded sample, written in arrival order by SampleWriteTask.
 */
public final class RecordingSession {
    public final TrackType trackType;
    public final CodecWrapper encoder;
    public final AtomicReference<MuxerHolder> muxerRef;
    public final Lazy muxerLazy;
    public final boolean recordTiming;
    public final Lazy timingsLazy;
    public final boolean largeBuffer;
    public final SampleBufferPool bufferPool = new SampleBufferPool();
    public final SampleBuffer queue;
    public final AtomicReference<RecordingConfig> currentConfig;
    public final CountDownLatch recordingTask = new CountDownLatch(1);
    public RecordingConfig config;
    public int processed;
    public boolean videoFormatReady;
    public boolean audioFormatReady;
    public final List<Object> pendingTasks = new CopyOnWriteArrayList<>();
    public final Lazy state = LazyKt.lazyOf(new StateHolder());

    public RecordingSession(TrackType trackType, Muxer muxer, CodecWrapper encoder, RecordingConfig config, boolean largeBuffer, boolean recordTiming) {
        this.trackType = trackType;
        this.encoder = encoder;
        this.muxerRef = new AtomicReference<>(muxer);
        this.muxerLazy = LazyKt.lazyOf(muxer);
        this.recordTiming = recordTiming;
        this.timingsLazy = LazyKt.lazyOf(new DurationTracker());
        this.largeBuffer = largeBuffer;
        this.queue = (SampleBuffer) new ReadBufferProvider(this).invoke();
        this.config = config;
        this.currentConfig = new AtomicReference<>(config);
    }

    /**
     * A task that starts the encoder when the config asks for it.
     */
    public final Task start() {
        return new Deferred(new ConditionalStartAction(this));
    }

    /**
     * Marks the session's recording task done: its stream ended or failed.
     */
    public final void countDownRecordingTask() {
        recordingTask.countDown();
    }

    public final void startEncoder() {
        encoder.start();
    }

    /**
     * Writes one event (a format change or an encoded sample) into the muxer.
     */
    public final synchronized void write(RecordingBase event) {
        new SampleWriteTask(event, this).invoke();
    }

    /**
     * Writes an event that reached the bridge as a stream item.
     */
    public static void attach(RecordingBase event, RecordingSession session) {
        session.write(event);
    }

    public final void clear() {
        new ClearBuffersAction(this).invoke();
    }
}
