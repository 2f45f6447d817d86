/*
 * Starts audio capture on first use, then reads one audio frame on every invocation. On the first
 * call it sets released to true, records the signal-to-start marker and the start time, starts the
 * recorder and records the started marker. Later calls go straight to reading.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.SystemClock;

import kotlin.jvm.internal.Lambda;
import unnamed.ObjectUtils;
import unnamed.Thunk;
import kotlin.Unit;

public final class StartRecordingAction extends Lambda implements Thunk {

    public final AudioRecorderSource owner;

    @Override
    public final Object invoke() {
        AudioRecorderSource audioRecorderSource = this.owner;
        // This block runs only while released is false, and it sets released to true below, so it
        // runs at most once per source.
        if (!audioRecorderSource.released) {
            TaggedLogger taggedLogger = audioRecorderSource.logger;
            StartRecordingMessage startRecordingMessage = StartRecordingMessage.INSTANCE;
            taggedLogger.getClass();
            startRecordingMessage.getClass();
            audioRecorderSource.released = true;
            AudioTimingTracker timeline = audioRecorderSource.timeline;
            timeline.recordMarker(MarkerKind.SIGNAL_TO_START, timeline.now());
            MetricsHolder metricsHolder = audioRecorderSource.timeline.metrics;
            ((SystemClockImpl) audioRecorderSource.sourceConfig).getClass();
            // elapsedRealtime keeps counting through deep sleep.
            metricsHolder.startedAtMs = SystemClock.elapsedRealtime();
            AudioTimestampSource audioTimestampSource = audioRecorderSource.recorder;
            if (audioTimestampSource != null) {
                audioTimestampSource.start();
                AudioTimingTracker timeline2 = audioRecorderSource.timeline;
                timeline2.recordMarker(MarkerKind.STARTED, timeline2.now());
            } else {
                // A null recorder ends the call with an exception before any frame is read, after
                // the signal-to-start marker has already been recorded.
                ObjectUtils.throwUninitialized("audioRecorder");
                throw null;
            }
        }
        AudioRecorderSource.readAudioFrame(audioRecorderSource);
        return Unit.INSTANCE;
    }

    public StartRecordingAction(AudioRecorderSource owner) {
        super(0);
        this.owner = owner;
    }
}
