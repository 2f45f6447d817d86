/*
 * Drives the audio side of a recording through composable tasks that all report to one shared
 * subscriber. setup prepares the encoder and the audio source as two merged stages on a scheduler
 * and blocks until both end. start runs four stages together: the source stream, the encoder on
 * the first call only, and the two bridges. release merges the stop tasks and quits the handler's
 * looper. setup and start pass each stage through withStageLabel, which attaches callbacks
 * carrying a label for the end and the disposal of that stage. encoderStarted is the only mutable
 * state.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

import kotlin.collections.ArraysKt;
import unnamed.CountDownConsumer;
import unnamed.ScheduledCancellableBoundRunnable;
import unnamed.StartCallbackConsumer;
import unnamed.Thunk;

public final class AsyncRecordingAudioComponent {
    public final TaggedLogger logger;
    public final AudioSource sourceProvider;
    public final AsyncEncoder encoderProvider;
    public final BridgeProvider sourceBridgeProvider;
    public final RecordingSession muxerBridge;
    public final CompletableObserver subscriber;
    public final Handler handler;
    public final StreamInfo audioSourceFactory;
    /**
     * When true, setup follows setting up the source with a step that wraps the recorder released
     * by the source; when false that step is an already completed task.
     */
    public final boolean earlySetup;
    /**
     * Set by the first start call so that later calls use a completed task instead of running the
     * encoder again; release does not reset it.
     */
    public boolean encoderStarted;

    /**
     * Sets up the audio encoder and the audio source on the given scheduler and blocks until both are done.
     * With early setup the audio stream of the source is wrapped right away.
     */
    public final void setup(Scheduler scheduler) {
        try {
            Tracing.tracer.trace("AsyncRecordingAudioComponent#setup");
            // Counted down when the merged stages end, whether they complete or fail.
            CountDownLatch latch = new CountDownLatch(1);
            // Encoder and source stages are each moved to the scheduler before they are merged, so
            // neither stage is queued behind the other inside one chain.
            ScheduledTask encoder = withStageLabel(new Deferred(new SetupEncoderAction(encoderProvider)), "Setup#audioEncoder")
                    .subscribeOn(scheduler);
            // The cast means only an AudioRecorderSource works here; any other AudioSource fails
            // with ClassCastException.
            AudioRecorderSource recorderSource = (AudioRecorderSource) sourceProvider;
            Task setSource = new Deferred(new AudioRecorderSetupAction(recorderSource, audioSourceFactory));
            Task enableSource;
            if (!earlySetup) {
                enableSource = CompletedTask.INSTANCE;
            } else {
                Cancellable stream = ((AudioRecorderSource) sourceProvider).releaseRecorder();
                enableSource = new ListenerWrapper(stream);
            }
            // andThen makes the optional stream wrap come after the source setup, never before it.
            ChainedTask source = setSource.andThen(enableSource);
            Task.merge(ArraysKt.asList(new Task[]{encoder, withStageLabel(source, "Setup#audioSource").subscribeOn(scheduler)}))
                    .finallyDo(new CountDownConsumer(latch))
                    .subscribe(subscriber);
            // Waits until the finally callback counts the latch down; a stage failure goes to the
            // subscriber and is not thrown here.
            latch.await();
        } catch (Throwable throwable) {
            // An InterruptedException from await is rethrown unchanged even though it is not
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the audio source initialization on the given scheduler.
     */
    public final void initAudioSource(Scheduler scheduler) {
        AudioRecorderSource recorderSource = (AudioRecorderSource) sourceProvider;
        // Unlike setup, this returns at once without waiting; the result only reaches the
        // subscriber.
        new Deferred(new StartRecordingAction(recorderSource)).subscribeOn(scheduler).subscribe(subscriber);
    }

    public static final void logStageDisposed(AsyncRecordingAudioComponent component, String label) {
        // only the log message is built
        new DisposedMessage(label);
    }

    /**
     * Wraps a task with two callbacks that carry this component and the label: one with code 0,
     * run through finallyDo after the task ends, and one with code 1, used as the dispose handler
     * of doOnLifecycle. The subscribe, complete and error hooks are empty.
     */
    public final LifecycleTask withStageLabel(Task task, String label) {
        Task labelled = task.finallyDo(new ScheduledCancellableBoundRunnable(this, label, 0));
        ScheduledCancellableBoundRunnable onDispose = new ScheduledCancellableBoundRunnable(this, label, 1);
        EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        NoOpAction noOp = Functions.NO_OP;
        return labelled.doOnLifecycle(emptyConsumer, noOp, noOp, onDispose);
    }

    /**
     * Stops the audio encoder, the audio source and both bridges, then quits the looper thread.
     */
    public final void release() {
        Deferred encoderTask = new Deferred(new TargetCloseAction(encoderProvider));
        AudioRecorderSource recorderSource = (AudioRecorderSource) sourceProvider;
        Deferred sourceStopTask = new Deferred(new StopAudioSource(recorderSource));
        Deferred bridgeClearTask = new Deferred(new ClearBuffersAction(muxerBridge));
        // The four stop tasks are merged rather than chained, and this call does not wait for
        // them.
        Task.mergeArray(encoderTask, sourceStopTask, bridgeClearTask, new Deferred(new StopSourceBridge(sourceBridgeProvider)))
                .subscribe(subscriber);
        // The looper quits right after the stop tasks are subscribed. quitSafely still lets
        // messages that are already due run before the thread ends.
        handler.getLooper().quitSafely();
    }

    /**
     * The callback runs through doOnComplete, so only when all four merged stages complete; an
     * error goes to the subscriber instead. The prepared source task is created before the encoder
     * flag is checked.
     */
    public final void start(Scheduler scheduler, Thunk callback) {
        Tracing.tracer.trace("AsyncRecordingAudioComponent#runAsync");
        PreparedTask preparedSource = withStageLabel(((AudioRecorderSource) sourceProvider).createAudioStream(), "Start#audioSource")
                .subscribeOn(scheduler)
                .prepare();
        Task stage2;
        if (encoderStarted) {
            stage2 = CompletedTask.INSTANCE;
        } else {
            // The flag is set before the encoder task runs, so a later start call does not retry
            // an encoder start that failed.
            encoderStarted = true;
            stage2 = withStageLabel(new Deferred(new RunEncoderAction(encoderProvider)), "Start#audioEncoder");
        }
        Task.merge(ArraysKt.asList(new Task[]{
                        preparedSource,
                        stage2,
                        withStageLabel(sourceBridgeProvider.start(), "Start#sourceToEncoderBridge"),
                        withStageLabel(muxerBridge.start(), "Start#encoderToMuxerBridge")}))
                .doOnComplete(new StartCallbackConsumer(callback, 0))
                .subscribeOn(scheduler)
                .subscribe(subscriber);
    }

    public static final void runAction(Thunk action) {
        action.invoke();
    }

    public static final void logStage(AsyncRecordingAudioComponent component, String label) {
        // only the log message is built
        new StageLogMessage(label);
    }

    public static final void countDown(CountDownLatch latch) {
        latch.countDown();
    }

    public AsyncRecordingAudioComponent(AudioSource sourceProvider,
                                        AsyncEncoder encoderProvider,
                                        BridgeProvider sourceBridgeProvider,
                                        RecordingSession muxerBridge,
                                        CompletableObserver subscriber,
                                        Handler handler,
                                        StreamInfo audioSourceFactory,
                                        boolean earlySetup,
                                        ResourceKey loggerResourceKey) {
        this.sourceProvider = sourceProvider;
        this.encoderProvider = encoderProvider;
        this.sourceBridgeProvider = sourceBridgeProvider;
        this.muxerBridge = muxerBridge;
        this.subscriber = subscriber;
        this.handler = handler;
        this.audioSourceFactory = audioSourceFactory;
        this.earlySetup = earlySetup;
        logger = new TaggedLogger("AsyncRecordingAudioComponent", loggerResourceKey);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
