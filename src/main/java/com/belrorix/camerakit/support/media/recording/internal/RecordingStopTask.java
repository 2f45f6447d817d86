/*
 * Finishes a recording. It fills the recorder's stats with the final video and audio formats,
 * releases seven components in a fixed order, gathers timing, frame and timestamp figures, shuts
 * down the schedulers and then reports the stats through recordingCallback.onStopped. Release
 * failures do not stop the loop; they are collected and checked at the end. The callback runs
 * whether or not the post-release bookkeeping succeeds, and afterwards the first collected
 * ReleaseException, if any, is thrown in preference to everything else.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import unnamed.ComposeHelper;
import unnamed.CrashReporter;
import unnamed.ObjectUtils;
import unnamed.Pair2;
import unnamed.Thunk;
import kotlin.Unit;

public final class RecordingStopTask extends Lambda implements Thunk {

    public final MediaRecorderImpl recorder;

    public RecordingStopTask(MediaRecorderImpl mediaRecorderImpl) {
        super(0);
        this.recorder = mediaRecorderImpl;
    }

    @Override
    public final Object invoke() {
        try {
            MediaRecorderImpl recorderImpl = this.recorder;
            Muxer muxer = recorderImpl.muxer;
            // The stats object is filled in place and later handed to onStopped.
            RecordingStats recordingStats = recorderImpl.stats;
            // With a muxer, formats come from it when it already holds them and fall back to the
            // config otherwise; with no muxer, both come from the config.
            if (muxer != null) {
                if (!muxer.tracks.isEmpty()) {
                    TrackInfo lastTrack = ((Track) CrashReporter.fromEnd(1, muxer.tracks)).track;
                }
                recordingStats.getClass();
                Muxer muxer2 = recorderImpl.muxer;
                // The field is read again and checked on each use; throw null runs only if
                // throwUninitialized returns instead of throwing.
                if (muxer2 == null) {
                    ObjectUtils.throwUninitialized("muxer");
                    throw null;
                }
                MediaFormat videoFormat;
                if (muxer2.hasVideoFormat()) {
                    Muxer muxer3 = recorderImpl.muxer;
                    if (muxer3 == null) {
                        ObjectUtils.throwUninitialized("muxer");
                        throw null;
                    }
                    // The video format is read while holding the muxer's lock.
                    synchronized (muxer3) {
                        muxer3.hasVideoFormat();
                        videoFormat = muxer3.videoFormat;
                    }
                } else {
                    RecorderConfig recorderConfig = recorderImpl.config;
                    if (recorderConfig == null) {
                        ObjectUtils.throwUninitialized("config");
                        throw null;
                    }
                    videoFormat = recorderConfig.video.format;
                }
                recordingStats.videoFormat = videoFormat;
                Muxer muxer4 = recorderImpl.muxer;
                if (muxer4 == null) {
                    ObjectUtils.throwUninitialized("muxer");
                    throw null;
                }
                MediaFormat audioFormat;
                if (muxer4.hasAudioFormat()) {
                    Muxer muxer5 = recorderImpl.muxer;
                    if (muxer5 == null) {
                        ObjectUtils.throwUninitialized("muxer");
                        throw null;
                    }
                    // The audio format comes through getAudioFormat, with no lock taken here.
                    audioFormat = muxer5.getAudioFormat();
                } else {
                    RecorderConfig recorderConfig2 = recorderImpl.config;
                    if (recorderConfig2 == null) {
                        ObjectUtils.throwUninitialized("config");
                        throw null;
                    }
                    StreamFormat streamFormat = recorderConfig2.audio;
                    // A config without an audio stream leaves audioFormat null.
                    audioFormat = streamFormat != null ? streamFormat.format : null;
                }
                recordingStats.audioFormat = audioFormat;
            } else {
                RecorderConfig recorderConfig3 = recorderImpl.config;
                if (recorderConfig3 == null) {
                    ObjectUtils.throwUninitialized("config");
                    throw null;
                }
                recordingStats.videoFormat = recorderConfig3.video.format;
                if (recorderConfig3 == null) {
                    ObjectUtils.throwUninitialized("config");
                    throw null;
                }
                StreamFormat streamFormat2 = recorderConfig3.audio;
                recordingStats.audioFormat = streamFormat2 != null ? streamFormat2.format : null;
            }
            // Array order is release order: muxer first, then the async components, the encoders,
            // the audio recorder and the noise suppressor.
            Pair2[] releasers = new Pair2[7];
            MediaRecorderImpl recorderImpl9 = this.recorder;
            MediaRecorderImplsReleaser muxerReleaser = new MediaRecorderImplsReleaser(recorderImpl9);
            releasers[0] = new Pair2("Muxer", muxerReleaser);
            AsyncVideoReleaser asyncVideoReleaser = new AsyncVideoReleaser(this.recorder);
            releasers[1] = new Pair2("AsyncVideoComponent", asyncVideoReleaser);
            AsyncAudioReleaser asyncAudioReleaser = new AsyncAudioReleaser(this.recorder);
            releasers[2] = new Pair2("AsyncAudioComponent", asyncAudioReleaser);
            VideoEncoderReleaser videoEncoderReleaser = new VideoEncoderReleaser(this.recorder);
            releasers[3] = new Pair2("VideoEncoder", videoEncoderReleaser);
            AudioEncoderReleaser audioEncoderReleaser = new AudioEncoderReleaser(this.recorder);
            releasers[4] = new Pair2("AudioEncoder", audioEncoderReleaser);
            AudioRecorderReleaser audioRecorderReleaser = new AudioRecorderReleaser(this.recorder);
            releasers[5] = new Pair2("AudioRecorder", audioRecorderReleaser);
            NoiseSuppressorReleaser noiseSuppressorReleaser = new NoiseSuppressorReleaser(this.recorder);
            releasers[6] = new Pair2("NoiseSuppressor", noiseSuppressorReleaser);
            recorderImpl9.getClass();
            // Every component is released; failures are collected instead of stopping the loop.
            ArrayList<Exception> failures = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                Pair2 pair = releasers[i];
                String name = (String) pair.first;
                Thunk thunk = (Thunk) pair.second;
                // Each release runs in its own trace section, built from this prefix and the
                // component name.
                String section = ComposeHelper.concat("MediaRecorderImpl#release", name);
                Tracing.tracer.beginSection(section);
                try {
                    TaggedLogger taggedLogger = recorderImpl9.logger;
                    new ReleaseMessage(name);
                    taggedLogger.getClass();
                    thunk.invoke();
                } catch (Exception e) {
                    TaggedLogger taggedLogger = recorderImpl9.logger;
                    new ReleaseErrorMessage(name);
                    taggedLogger.getClass();
                    failures.add(e);
                }
            }
            // Everything in this block is bookkeeping after release; a failure here still reaches
            // the catch below, which reports the stats before rethrowing.
            try {
                MediaRecorderImpl recorderImpl10 = this.recorder;
                RecordingStats recordingStats2 = recorderImpl10.stats;
                AudioSource audioSource = recorderImpl10.audioSource;
                if (audioSource != null) {
                    // Source stats are taken only for sources that exist; a null source leaves the
                    // field as it was.
                    recordingStats2.sourceStats = audioSource.getStats();
                }
                VideoSource videoSource = recorderImpl10.videoSource;
                if (videoSource != null) {
                    // If both sources exist, the video source's stats replace the audio ones.
                    recordingStats2.sourceStats = videoSource.getStats();
                    // The frame count is read after the release loop has run.
                    recordingStats2.videoFrameCount = videoSource.frameCount;
                }
                AudioTimingTracker audioTimingTracker = recorderImpl10.timing;
                // With no timing tracker, durations and metrics stay untouched.
                if (audioTimingTracker != null) {
                    // Durations are read from the tracker's interval markers for audio start delay
                    // and overall recording.
                    recordingStats2.audioStartDelay = audioTimingTracker.durationOf(IntervalMarkers.AUDIO_RECORDER_START_DELAY);
                    recordingStats2.recordingDuration = audioTimingTracker.durationOf(IntervalMarkers.RECORDING_DURATION);
                    RecordingStats recordingStats3 = recorderImpl10.stats;
                    MetricsHolder metricsHolder = audioTimingTracker.metrics;
                    // A tracker without metrics clears stats.metrics; otherwise the muxer
                    // timestamps, refreshed before each read, are stored in milliseconds.
                    if (metricsHolder != null) {
                        Muxer muxer6 = recorderImpl10.muxer;
                        if (muxer6 != null) {
                            muxer6.updateTimestamps();
                            // Microseconds become milliseconds by integer division, so 1,234,567
                            // us is stored as 1234 ms.
                            metricsHolder.videoTimestampMs = muxer6.videoTimestampUs / 1000L;
                            Muxer muxer7 = recorderImpl10.muxer;
                            if (muxer7 == null) {
                                ObjectUtils.throwUninitialized("muxer");
                                throw null;
                            }
                            muxer7.updateTimestamps();
                            metricsHolder.audioTimestampMs = muxer7.audioTimestampUs / 1000L;
                        }
                    } else {
                        metricsHolder = null;
                    }
                    recordingStats3.metrics = metricsHolder;
                }
                this.recorder.resetTrackers.report();
                this.recorder.logKinds.report();
                // Schedulers shut down in the order video, audio, main; the first two are
                // optional, but the main one must exist or the uninitialized check throws.
                Scheduler scheduler = this.recorder.videoScheduler;
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                Scheduler scheduler2 = this.recorder.audioScheduler;
                if (scheduler2 != null) {
                    scheduler2.shutdown();
                }
                Scheduler scheduler3 = this.recorder.scheduler;
                if (scheduler3 == null) {
                    ObjectUtils.throwUninitialized("scheduler");
                    throw null;
                }
                scheduler3.shutdown();
                // The warm-up applicator, if set, runs only after all schedulers are shut down.
                WarmUpRecorderApplicator warmUpRecorderApplicator = this.recorder.warmUpApplicator;
                if (warmUpRecorderApplicator != null) {
                    warmUpRecorderApplicator.apply();
                }
                MediaRecorderImpl recorderImpl11 = this.recorder;
                TaggedLogger taggedLogger2 = recorderImpl11.logger;
                new RecordingCallbackStop(recorderImpl11);
                taggedLogger2.getClass();
            } catch (Throwable e2) {
                // On the failure path, onStopped still receives the partly filled stats before any
                // exception leaves.
                MediaRecorderImpl recorderImpl13 = this.recorder;
                if (recorderImpl13.recordingCallback == null) {
                    ObjectUtils.throwUninitialized("recordingCallback");
                    throw null;
                }
                RecordingStats recordingStats4 = recorderImpl13.stats;
                recordingStats4.getClass();
                Objects.toString(recordingStats4);
                recorderImpl13.recordingCallback.onStopped(recordingStats4);
                // The first collected ReleaseException takes precedence over the original error.
                Exception releaseFailure = null;
                // Only a ReleaseException is rethrown; other collected exceptions go no further
                // here.
                for (Exception failure : failures) {
                    if (failure instanceof ReleaseException) {
                        releaseFailure = failure;
                        break;
                    }
                }
                if (releaseFailure != null) {
                    throw releaseFailure;
                }
                // Without a ReleaseException, the bookkeeping error itself is rethrown.
                throw e2;
            }
            MediaRecorderImpl recorderImpl12 = this.recorder;
            // recordingCallback is required on both paths; without it, the uninitialized check
            // throws before the stats are reported.
            if (recorderImpl12.recordingCallback == null) {
                ObjectUtils.throwUninitialized("recordingCallback");
                throw null;
            }
            RecordingStats recordingStats5 = recorderImpl12.stats;
            recordingStats5.getClass();
            Objects.toString(recordingStats5);
            // On the normal path, the callback also runs before any collected ReleaseException is
            // thrown, so listeners get stats even when a release failed.
            recorderImpl12.recordingCallback.onStopped(recordingStats5);
            Exception releaseFailure = null;
            for (Exception failure : failures) {
                if (failure instanceof ReleaseException) {
                    releaseFailure = failure;
                    break;
                }
            }
            if (releaseFailure != null) {
                throw releaseFailure;
            }
            // Unit is returned only when no ReleaseException was collected.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as-is while callers need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
