/*
 * Starts an audio recorder along one of three paths chosen from its config. A positive audio
 * processing value may prepare the recorder, marks it started, binds the sink on the scheduler and
 * then initializes the optional async audio component. Otherwise finishFirst decides whether
 * prepare runs before or after the component's audio source is initialized. Config and scheduler
 * must be set before invoke; reading either while null goes to throwUninitialized.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.ObjectUtils;
import unnamed.Thunk;
import kotlin.Unit;

public final class MuxerStartAction extends Lambda implements Thunk {
    public final AudioRecorder this$0;

    public MuxerStartAction(AudioRecorder audioRecorder, boolean z) {
        super(0);
        this.this$0 = audioRecorder;
    }

    @Override
    public final Object invoke() {
        AudioRecorder audioRecorder = this.this$0;
        RecorderConfig recorderConfig = audioRecorder.config;
        // A null config reaches throwUninitialized; the throw null after it keeps control from
        // falling through.
        if (recorderConfig == null) {
            ObjectUtils.throwUninitialized("config");
            throw null;
        }
        int processingFlags = recorderConfig.audioProcessing.value;
        // Worked case: a processing value of 5 has bit 4 set (5 & 4 = 4), so prepare is skipped; a
        // value of 3 lacks it (3 & 4 = 0), so prepare runs before started is set.
        if (processingFlags > 0) {
            if (recorderConfig == null) {
                ObjectUtils.throwUninitialized("config");
                throw null;
            }
            if ((processingFlags & 4) <= 0) {
                audioRecorder.prepare();
            }
            audioRecorder.started = true;
            boolean usePreviousRecorder = (Boolean) audioRecorder.usePreviousRecorder$delegate.getValue();
            TaggedLogger taggedLogger = audioRecorder.logger;
            if (usePreviousRecorder) {
                WaitingForStopLog waitingForStopLog = WaitingForStopLog.INSTANCE;
                taggedLogger.getClass();
                waitingForStopLog.getClass();
                throw null;
            }
            // Only when the previous recorder is not reused does the code go on to bind the sink.
            NotWaitingLog notWaitingLog = NotWaitingLog.INSTANCE;
            taggedLogger.getClass();
            notWaitingLog.getClass();
            AudioSink audioSink = audioRecorder.sink;
            audioSink.getClass();
            Scheduler scheduler = audioRecorder.scheduler;
            if (scheduler == null) {
                ObjectUtils.throwUninitialized("scheduler");
                throw null;
            }
            RecorderConfig recorderConfig3 = audioRecorder.config;
            if (recorderConfig3 == null) {
                ObjectUtils.throwUninitialized("config");
                throw null;
            }
            // The sink is bound with the config's sink settings on the same scheduler that the
            // audio component's source is initialized on next.
            audioSink.bind(scheduler, recorderConfig3.sinkConfig);
            AsyncRecordingAudioComponent asyncRecordingAudioComponent = audioRecorder.audioComponent;
            // The audio component is optional; with none, only the sink is bound on this path.
            if (asyncRecordingAudioComponent != null) {
                Scheduler scheduler2 = audioRecorder.scheduler;
                if (scheduler2 == null) {
                    ObjectUtils.throwUninitialized("scheduler");
                    throw null;
                }
                asyncRecordingAudioComponent.initAudioSource(scheduler2);
            }
        } else {
            TaggedLogger taggedLogger2 = audioRecorder.logger;
            new StopSyncRecordingMessage(audioRecorder);
            taggedLogger2.getClass();
            RecorderConfig recorderConfig4 = audioRecorder.config;
            if (recorderConfig4 == null) {
                ObjectUtils.throwUninitialized("config");
                throw null;
            }
            // When finishFirst is false, prepare runs first and then started is set and the source
            // initialized. When it is true, started and source initialization come first and
            // prepare runs last.
            if (!recorderConfig4.finishFirst) {
                audioRecorder.prepare();
                audioRecorder.started = true;
                AsyncRecordingAudioComponent asyncRecordingAudioComponent3 = audioRecorder.audioComponent;
                if (asyncRecordingAudioComponent3 != null) {
                    Scheduler scheduler4 = audioRecorder.scheduler;
                    if (scheduler4 == null) {
                        ObjectUtils.throwUninitialized("scheduler");
                        throw null;
                    }
                    asyncRecordingAudioComponent3.initAudioSource(scheduler4);
                }
            } else {
                audioRecorder.started = true;
                AsyncRecordingAudioComponent asyncRecordingAudioComponent2 = audioRecorder.audioComponent;
                if (asyncRecordingAudioComponent2 != null) {
                    Scheduler scheduler3 = audioRecorder.scheduler;
                    if (scheduler3 == null) {
                        ObjectUtils.throwUninitialized("scheduler");
                        throw null;
                    }
                    asyncRecordingAudioComponent2.initAudioSource(scheduler3);
                }
                audioRecorder.prepare();
            }
        }
        return Unit.INSTANCE;
    }
}
