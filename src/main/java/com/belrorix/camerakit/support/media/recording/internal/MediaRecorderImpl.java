/*
 * Implements the recorder's setup steps, its start and stop transitions and the video encoder's
 * asynchronous callbacks, all over the fields below. The setup steps must run with setupMuxer
 * first, because setupVideoComponents passes muxer to the RecordingSession. Each step is wrapped
 * so that its failure is collected before it propagates. Encoded output arrives on the encoder
 * handler thread and goes through write() into videoSession. Codec errors and failed writes are
 * added to errors and count down the session's recording task, which stop() awaits. release() runs
 * every releaser even when some fail, and then shuts down the schedulers.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import unnamed.Thunk;

/**
 * Records the video an image processor draws into the encoder's input surface to an MP4 file.
 * RecorderPreparer prepares it (muxer, then video encoder), start() starts the encoder, stop()
 * ends the stream and hands the finished recording's stats to the callback.
 */
public final class MediaRecorderImpl extends RecordingContext implements CodecCallback, StoppableRecorder {
    /**
     * stop() uses this both for videoSource.stop and for awaiting the recording task, so the await
     * alone waits at most 1000 ms.
     */
    public static final long END_OF_STREAM_TIMEOUT_MS = 1000;

    public final RecorderConfig config;
    /**
     * stop() sets outputFile on these stats before RecordingStopTask runs.
     */
    public final RecordingStats stats = new RecordingStats();
    public final ReportableCounters resetTrackers = new ReportableCounters("resetTrackers");
    public final ReportableCounters logKinds = new ReportableCounters("logKinds");
    /**
     * Created by setupMuxer; it stays null until then, and the muxer releaser checks for that.
     */
    public Muxer muxer;
    /**
     * Set by setupVideoComponents; the callbacks and stop() dereference it, so they rely on that
     * step having run.
     */
    public CodecWrapper videoEncoder;
    public CodecWrapper audioEncoder;
    /**
     * Encoder callbacks run on this handler, backed by a dedicated looper thread at display
     * priority.
     */
    public Handler encoderHandler;
    /**
     * Receives every encoded sample and format change; stop() waits on its recording task.
     */
    public RecordingSession videoSession;
    public VideoSource videoSource;
    public AudioSource audioSource;
    public AudioTimingTracker timing;
    public Scheduler videoScheduler;
    public Scheduler audioScheduler;
    public WarmUpRecorderApplicator warmUpApplicator;

    public MediaRecorderImpl(RecorderConfig config) {
        super("MediaRecorderImpl", new TaskKeyFactory(new NamedTask("MediaRecorder", null)).newKey());
        this.config = config;
    }

    /**
     * A setup step: a failure is collected for onPrepareError and ends the setup chain.
     */
    private Thunk step(Thunk work) {
        // Returns a wrapper instead of running the work, so the setup chain decides when the step
        // runs.
        return () -> {
            try {
                return work.invoke();
            } catch (RuntimeException | Error error) {
                new ErrorCollector(this).invoke(error);
                throw error;
            }
        };
    }

    @Override
    public Thunk setupMuxer() {
        return step(() -> {
            try {
                // Two tracks when audio is configured, otherwise one; the muxer starts only once
                // this many tracks are added, so the count must match the encoders that produce
                // output.
                muxer = new Muxer(config.outputFile.getPath(), config.audio != null ? 2 : 1);
            } catch (IOException e) {
                // The IOException from MediaMuxer becomes an unchecked RecorderException, so
                // step() can collect it like any other failure.
                throw new RecorderException("Failed to create the muxer for " + config.outputFile, e, ErrorKind.UNKNOWN);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Thunk setupVideoComponents() {
        return step(() -> {
            MediaFormat format = config.video.format;
            MediaCodec codec = CodecFactory.INSTANCE.createCodec(new CodecConfig(format, false, null));
            CodecWrapper encoder = new CodecWrapper(key, new MediaCodecWrapper(codec), ErrorCategory.ENCODER, new FormatInfo(format), 0);
            videoEncoder = encoder;
            encoderHandler = new Handler(SchedulingUtils.startLooperThread("VideoEncoder", android.os.Process.THREAD_PRIORITY_DISPLAY));
            // MediaCodec takes the callback before configure() in order to run asynchronously, so
            // this order must stay.
            encoder.codec.setCallback(new CallbackRegistration(encoder, this), encoderHandler);
            encoder.mode = CodecMode.ASYNC;
            encoder.configure();
            // createInputSurface is allowed only after configure and before start; frames drawn
            // into this surface are what the encoder encodes.
            videoSource = new VideoSource(encoder.createInputSurface(), config.endWithLastFrame);
            // The session writes this encoder's output to the muxer from the previous step; had
            // setupMuxer not run, it would get null.
            videoSession = new RecordingSession(TrackType.VIDEO, muxer, encoder, new RecordingConfig(new Options(4)), false, true);
            return Unit.INSTANCE;
        });
    }

    /**
     * This recorder has no separate asynchronous video components: the encoder already runs on
     * its own callback thread.
     */
    @Override
    public Thunk setupAsyncVideoComponents() {
        return setupVideoComponents();
    }

    @Override
    public Thunk setupAudioEncoder() {
        return step(() -> {
            // With audio enabled, the step fails instead of setting audio up, and step() ends the
            // setup there.
            if (params.audioEnabled) {
                throw new RecorderException("Audio recording is not available", null, ErrorKind.UNKNOWN);
            }
            SkipAudioSetupMessage.INSTANCE.getClass();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Thunk setupAudioRecorder() {
        return step(() -> {
            if (params.audioEnabled) {
                throw new RecorderException("Audio recording is not available", null, ErrorKind.UNKNOWN);
            }
            SkipAudioRecordingLog.INSTANCE.getClass();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Thunk setupAsyncAudioComponents() {
        // Same step as setupAudioEncoder, so audio is refused here as well when it is enabled.
        return setupAudioEncoder();
    }

    public final void start() {
        // PreparedState is listed as the state to leave and RECORDING as the target; the action
        // starts the video session.
        transition(Collections.singletonList(PreparedState.INSTANCE), Mode.RECORDING, "start", false, () -> {
            new ConditionalStartAction(videoSession).invoke();
            return Unit.INSTANCE;
        });
    }

    /**
     * Takes no more frames, lets the encoder drain what it has (up to END_OF_STREAM_TIMEOUT_MS)
     * and finishes the file.
     */
    @Override
    public final void stop() {
        // Leaves only RECORDING for STOPPED; the order is the source first, then encoder end of
        // stream, then waiting for the drain.
        transition(Collections.singletonList(Mode.RECORDING), Mode.STOPPED, "stop", false, () -> {
            try {
                videoSource.stop(END_OF_STREAM_TIMEOUT_MS);
                // The encoder then emits a buffer flagged end of stream, and
                // onOutputBufferAvailable turns that buffer into a countdown of the recording
                // task.
                videoEncoder.codec.signalEndOfInputStream();
                // Waits at most END_OF_STREAM_TIMEOUT_MS; after a timeout the stop still goes on
                // to finish the file.
                videoSession.recordingTask.await(END_OF_STREAM_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the stop still completes below.
                Thread.currentThread().interrupt();
            }
            stats.outputFile = config.outputFile;
            new RecordingStopTask(this).invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void release() throws RecorderReleaseException {
        disposables.dispose();
        // The muxer finishes the file first, then the video encoder, the audio encoder and the
        // noise suppressor are released.
        Thunk[] releasers = {new MediaRecorderImplsReleaser(this), new VideoEncoderReleaser(this), new AudioEncoderReleaser(this), new NoiseSuppressorReleaser(this)};
        RuntimeException failure = null;
        // Every releaser runs even if an earlier one throws; the first failure is kept and later
        // ones are attached to it as suppressed.
        for (Thunk releaser : releasers) {
            try {
                releaser.invoke();
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        // Schedulers are shut down whether or not a releaser failed; any that were never created
        // are null and skipped.
        for (Scheduler each : new Scheduler[]{scheduler, dedicatedScheduler, setupScheduler}) {
            if (each != null) {
                each.shutdown();
            }
        }
        if (failure != null) {
            // The first failure surfaces only after all cleanup, with the others suppressed inside
            // it.
            throw new RecorderReleaseException("Failed to release the recorder", failure);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        // The format goes through write(), so a failure here is handled like a failed sample.
        write(new FormatChangeSignal(format));
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // Read before the buffer is handed on or released, because an empty end-of-stream buffer
        // must still end the recording.
        boolean endOfStreamReached = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        if (info.size > 0) {
            // The event gets its own copy instead of sharing the BufferInfo object the codec
            // passed in.
            MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
            copy.set(info.offset, info.size, info.presentationTimeUs, info.flags);
            // The output index travels with the event; the buffer is not released here.
            write(new SampleEvent(new EncodedOutput(videoEncoder, index, copy, info.presentationTimeUs, info.presentationTimeUs)));
        } else {
            // An empty buffer, such as a bare end-of-stream flag, has nothing to write and is
            // given back to the codec at once.
            videoEncoder.release(index);
        }
        if (endOfStreamReached) {
            // Counts down the session's recording task, which stop() awaits.
            new CountDownRecordingReference(videoSession).invoke();
        }
    }

    /**
     * Any failure, including an Error, is recorded instead of being thrown into the codec's
     * callback thread, and the recording task is counted down so that its waiters are released.
     */
    private void write(RecordingBase event) {
        try {
            videoSession.write(event);
        } catch (Throwable error) {
            errors.add(error);
            videoSession.countDownRecordingTask();
        }
    }

    /**
     * The encoder reads its input surface, so it offers no input buffers to fill.
     */
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onError(MediaCodec codec, Exception error) {
        // A codec error ends the recording the same way as a failed write.
        errors.add(error);
        videoSession.countDownRecordingTask();
    }
}
