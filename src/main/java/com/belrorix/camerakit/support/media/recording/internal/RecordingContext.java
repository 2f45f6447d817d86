package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Thunk;

/**
 * The state a recorder is prepared, started and stopped in: its schedulers, the setup steps it
 * runs, the errors they hit and the callback it reports to.
 */
public abstract class RecordingContext {
    public final ResourceKey key;
    public final NamePath resource;
    public final TaggedLogger logger;
    public final TaskDisposables disposables = new TaskDisposables();
    public final CountDownLatch preparedLatch = new CountDownLatch(1);
    public final List<Throwable> errors = new CopyOnWriteArrayList<>();
    public RecordingParams params;
    public EarlySetupMode setupMode;
    public RecordingCallback recordingCallback;
    public Handler callbackHandler;
    public AtomicInteger remainingThreads;
    public boolean hasDedicatedScheduler;
    public Scheduler scheduler;
    public Scheduler dedicatedScheduler;
    public Scheduler setupScheduler;
    public Object state = Kind.INITIAL;
    public NoiseSuppressorState noiseSuppressor;

    public RecordingContext(String tag, ResourceKey key) {
        this.key = key;
        this.resource = NamePathFactory.ROOT.resolve(tag + "." + key.getId());
        this.logger = new TaggedLogger(tag, key);
    }

    /**
     * A scheduler with the given number of threads at the config's priority, or at its dedicated
     * priority.
     */
    public final Scheduler createScheduler(ThreadConfig config, int threads, boolean dedicated) {
        int priority = dedicated ? config.dedicatedThreadPriority : config.threadPriority;
        ThreadConfig threadConfig = new ThreadConfig(dedicated ? config.name + "-dedicated" : config.name, priority);
        return new ExecutorServiceScheduler(new ScheduledThreadPoolExecutor(Math.max(threads, 1), threadConfig));
    }

    public abstract Thunk setupMuxer();

    public abstract Thunk setupVideoComponents();

    public abstract Thunk setupAsyncVideoComponents();

    public abstract Thunk setupAudioEncoder();

    public abstract Thunk setupAudioRecorder();

    public abstract Thunk setupAsyncAudioComponents();

    public abstract void release() throws RecorderReleaseException;

    /**
     * Runs an action that moves the recorder on; it must be in one of the given states.
     */
    public final void transition(List<?> from, Object to, String name, boolean async, Thunk action) {
        synchronized (this) {
            if (!from.contains(state)) {
                throw new IllegalStateException("Cannot " + name + " in state " + state);
            }
            state = to;
        }
        action.invoke();
    }

    /**
     * Records the state a finished step left the recorder in, then runs its notifier.
     */
    public final void changeState(Set<?> from, Object to, String name, boolean async, Thunk notifier) {
        synchronized (this) {
            state = to;
        }
        notifier.invoke();
    }
}
