/*
 * Prepares a recording context on the calling thread. It stores the params, callback and handler
 * in the context, builds the schedulers, and adds the muxer, video and audio setup steps to one
 * chain. It then blocks until notifyPrepared counts down the context's prepared latch.
 * notifyPrepared moves the context from preparing to prepared, or to an error state when any error
 * was collected. After the wait, the first collected error, if there is one, causes the context to
 * be released and is thrown as a RecorderException.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import unnamed.ObjectUtils;
import kotlin.collections.SetsKt;
import unnamed.Thunk;
import kotlin.Unit;

public final class RecorderPrepareAction extends Lambda implements Thunk {
    public final RecordingContext context;
    public final RecordingParams params;
    public final RecordingCallback callback;
    public final Handler handler;

    public final void prepareRecorder() {
        try {
            // only the log message is built
            new RecorderConfigLog(this.params);
            RecordingContext context = this.context;
            RecordingParams params = this.params;
            context.params = params;
            // earlySetup false gives NOT_EARLY_SETUP whatever earlyStart is. earlySetup true gives
            // EARLY_SETUP_AND_START when earlyStart is set and EARLY_SETUP_CODEC when it is not.
            context.setupMode = !params.earlySetup
                    ? EarlySetupMode.NOT_EARLY_SETUP
                    : params.earlyStart ? EarlySetupMode.EARLY_SETUP_AND_START : EarlySetupMode.EARLY_SETUP_CODEC;
            context.recordingCallback = this.callback;
            context.callbackHandler = this.handler;

            boolean audioEnabled = params.audioEnabled;
            // Stays 2 only when audio is on and a dedicated thread priority is set; otherwise it
            // becomes 0. It is the share of totalSteps given to the dedicated scheduler.
            int earlySetupCount = 2;
            int totalSteps;
            // totalSteps is 2 without audio, 4 with synchronous audio, and 5 with async audio
            // (asyncAudioFlag above 0).
            if (!audioEnabled) {
                totalSteps = 2;
            } else if (params.asyncConfig.asyncAudioFlag > 0) {
                totalSteps = 5;
            } else {
                totalSteps = 4;
            }
            // With async audio the counter starts at totalSteps - 2, so 5 - 2 = 3; otherwise it
            // equals totalSteps, so 4 with synchronous audio and 2 without audio.
            context.remainingThreads = audioEnabled && params.asyncConfig.asyncAudioFlag > 0
                    ? new AtomicInteger(totalSteps - 2)
                    : new AtomicInteger(totalSteps);

            RecordingParams params2 = this.params;
            // Integer.MIN_VALUE means no dedicated priority, so without audio or without a real
            // priority no dedicated scheduler is made.
            if (params2.audioEnabled && params2.threadConfig.dedicatedThreadPriority != Integer.MIN_VALUE) {
                this.context.hasDedicatedScheduler = true;
            } else {
                earlySetupCount = 0;
            }
            RecordingContext context2 = this.context;
            // The main scheduler gets what the dedicated one does not. For example, synchronous
            // audio with a dedicated priority gives 4 - 2 = 2 here and 2 on the dedicated
            // scheduler; without that priority the main scheduler gets all 4.
            context2.scheduler = context2.createScheduler(params2.threadConfig, totalSteps - earlySetupCount, false);
            if (earlySetupCount > 0) {
                RecordingContext context3 = this.context;
                context3.dedicatedScheduler = context3.createScheduler(this.params.threadConfig, earlySetupCount, true);
            }

            RecordingParams params3 = this.params;
            Scheduler scheduler;
            // The main scheduler is reused for setup only when the setup and main priorities match
            // and there is no dedicated scheduler. Otherwise a separate setup scheduler sized to
            // totalSteps is created and stored on the context.
            if (params3.setupThreadConfig.threadPriority == params3.threadConfig.threadPriority && earlySetupCount == 0) {
                scheduler = this.context.scheduler;
                if (scheduler == null) {
                    ObjectUtils.throwUninitialized("scheduler");
                    throw null;
                }
            } else {
                scheduler = this.context.createScheduler(this.params.setupThreadConfig, totalSteps, false);
                this.context.setupScheduler = scheduler;
            }

            NamePath namePath = this.context.resource;
            SetupChain setupChain = new SetupChain(namePath, scheduler);
            AsyncMuxerAppendStep appendStep = new AsyncMuxerAppendStep("setupMuxer", this.context.setupMuxer(), null);
            int asyncVideoFlag = this.params.asyncConfig.asyncVideoFlag;
            RecordingContext context4 = this.context;
            AsyncMuxerAppendStep executorPicker;
            // A flag above 0 picks the async video setup; 0 or a negative value picks the
            // synchronous one.
            if (asyncVideoFlag > 0) {
                executorPicker = new AsyncMuxerAppendStep("setupAsyncVideoComponents", context4.setupAsyncVideoComponents(), null);
            } else {
                executorPicker = new AsyncMuxerAppendStep("setupVideoComponents", context4.setupVideoComponents(), null);
            }

            // Async audio adds one combined audio step, so the chain has three steps; otherwise
            // separate encoder and recorder steps make four.
            if (this.params.asyncConfig.asyncAudioFlag > 0) {
                AsyncMuxerAppendStep audioEncoderStep =
                        new AsyncMuxerAppendStep("setupAsyncAudioComponents", this.context.setupAsyncAudioComponents(), null);
                setupChain.add(appendStep).add(executorPicker).add(audioEncoderStep);
            } else {
                AsyncMuxerAppendStep audioRecorderStep =
                        new AsyncMuxerAppendStep("setupAudioEncoder", this.context.setupAudioEncoder(), null);
                AsyncMuxerAppendStep recorderStep =
                        new AsyncMuxerAppendStep("setupAudioRecorder", this.context.setupAudioRecorder(), null);
                setupChain.add(appendStep).add(executorPicker).add(audioRecorderStep).add(recorderStep);
            }

            SetupSequence sequence = setupChain.build();
            // doOnTerminate runs notifyPrepared whether the chain completes or fails, and that is
            // what counts down the latch the wait below depends on.
            SetupSequence taskSource = sequence.doOnTerminate(() -> notifyPrepared(this.context));
            TaskDisposables disposables = this.context.disposables;
            taskSource.addTo(disposables);

            RecordingContext context5 = this.context;
            try {
                try {
                    // Blocks the preparing thread until notifyPrepared counts the latch down.
                    context5.preparedLatch.await();
                } catch (InterruptedException interruptedException) {
                    // The interrupt flag is restored and the exception is recorded as an error, so
                    // the prepare fails with it unless an earlier error already comes first.
                    Thread.currentThread().interrupt();
                    context5.errors.add(interruptedException);
                }
            } finally {
                // Only the first collected error is thrown, and the context is released before it
                // is thrown.
                if (!context5.errors.isEmpty()) {
                    Throwable failure = (Throwable) CollectionsKt.first(context5.errors);
                    try {
                        if (false) {
                            throw (RecorderReleaseException) null;
                        }
                        context5.release();
                    } catch (RecorderReleaseException releaseException) {
                        // a failed release does not replace the prepare failure
                    }
                    // A RecorderException is thrown as it is; any other error, such as the
                    // InterruptedException above, is wrapped in a new RecorderException.
                    throw !(failure instanceof RecorderException) ? new RecorderException(failure) : failure;
                }
                // On success the callback must already be stored in the context; a null callback
                // is reported as uninitialized.
                if (context5.recordingCallback == null) {
                    ObjectUtils.throwUninitialized("recordingCallback");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, including the RecorderException above, without wrapping
            // it again.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Leaves Preparing either for a PrepareErrorState carrying the first collected error, through
     * onPrepareError, or for Prepared, through onPrepared. The latch is counted down after the
     * state change in both cases, so a thread returning from await sees the new state.
     */
    public static final void notifyPrepared(RecordingContext recorder) {
        if (!recorder.errors.isEmpty()) {
            PreparingState preparing = PreparingState.INSTANCE;
            PrepareErrorState errorState = new PrepareErrorState((Throwable) CollectionsKt.first(recorder.errors));
            PrepareErrorNotifier errorNotifier = new PrepareErrorNotifier(recorder);
            recorder.changeState(SetsKt.setOf(preparing), errorState, "onPrepareError", false, errorNotifier);
        } else {
            PreparingState preparing = PreparingState.INSTANCE;
            PreparedState prepared = PreparedState.INSTANCE;
            PreparedNotifier preparedNotifier = new PreparedNotifier(recorder);
            recorder.changeState(SetsKt.setOf(preparing), prepared, "onPrepared", false, preparedNotifier);
        }
        recorder.preparedLatch.countDown();
    }

    public RecorderPrepareAction(RecordingContext recordingContext,
                                 RecordingParams recordingParams,
                                 RecordingCallback callback,
                                 Handler handler) {
        super(0);
        this.context = recordingContext;
        this.params = recordingParams;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The whole prepare runs on the calling thread, and Unit is returned only after it
        // succeeds; any failure propagates out of invoke.
        prepareRecorder();
        return Unit.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
