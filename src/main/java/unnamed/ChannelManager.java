/*
 * Holds calls that cannot be routed yet and replays them once a picker is installed. newStream
 * fails at once after shutdown and queues a DelayedClientStream while there is no picker.
 * Otherwise it picks outside the lock, and picks again if setDelegate changed the generation in
 * the meantime. setDelegate re-picks every queued stream, gives each resolved one its real stream,
 * and schedules stopTask when the queue empties, plus cleanupTask if shutdown already happened.
 * Fields are read and written under lock. Follow-up tasks are queued with releaser.executeLater
 * while the lock is held and are run by releaser.drain after it is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class ChannelManager implements ClientTransportProvider {
    /**
     * Scheduled when the queue goes from empty to one pending call.
     */
    public ChannelTask beginTask;
    /**
     * Scheduled by setDelegate once the last queued call has been resolved.
     */
    public ChannelTask stopTask;
    /**
     * Set to null at the moment it is scheduled, so termination is scheduled at most once.
     */
    public ChannelTask cleanupTask;
    public PickerSnapshot runner;
    /**
     * Non-null once shutdownNow has run; from then on newStream returns a failing stream.
     */
    public Status result;
    public SubchannelPicker delegate;
    /**
     * Incremented by every setDelegate, so a pick that raced with a picker change can be detected.
     */
    public long generation;
    public final InternalLogger logger = InternalLogger.create(ChannelManager.class, null);
    public final Object lock = new Object();
    /**
     * Queued DelayedClientStreams in arrival order. On shutdown it is replaced by an immutable
     * empty list; no add follows, because newStream checks result before it would queue.
     */
    public Collection pendingCalls = new LinkedHashSet();
    public final Executor executor;
    public final SerialExecutor2 releaser;

    public ChannelManager(Executor executor, SerialExecutor2 releaser) {
        this.executor = executor;
        this.releaser = releaser;
    }

    @Override
    public final ClientStreamResult newStream(CallHeadersMethod methodDescriptor, CallHeaders callHeaders, CallOptions callOptions, ScreenRenderer[] tracers) {
        try {
            PickArgs pickArgs = new PickArgs(methodDescriptor, callHeaders, callOptions);
            SubchannelPicker picker = null;
            long generation = -1;
            // If a pass finds no usable factory, the next pass picks again only if the generation
            // moved; otherwise the call is queued. Example: the pick sees generation 3 and gets no
            // factory. If setDelegate makes it 4, the next pass picks with the new picker. If it
            // is still 3, the call waits in the queue.
            while (true) {
                SubchannelPicker currentPicker;
                synchronized (lock) {
                    Status status = result;
                    if (status != null) {
                        return new FailingClientStream(status, PickType.PROCESSED, tracers);
                    }
                    currentPicker = delegate;
                    if (currentPicker == null) {
                        // With no picker yet, the call is queued; createPendingStream runs while
                        // this lock is held.
                        return createPendingStream(pickArgs, tracers);
                    }
                    if (picker != null && generation == this.generation) {
                        return createPendingStream(pickArgs, tracers);
                    }
                    generation = this.generation;
                }
                // Pick outside the lock; retry if the picker changed meanwhile
                PickResult pickResult = currentPicker.pick(pickArgs);
                // A null waitForReady counts as false.
                boolean waitForReady = Boolean.TRUE.equals(callOptions.waitForReady);
                ClientFactory factory = PickUtils.selectFactory(pickResult, waitForReady);
                if (factory != null) {
                    return factory.create(pickArgs.method, pickArgs.headers, pickArgs.callOptions, tracers);
                }
                picker = currentPicker;
            }
        } finally {
            // Runs tasks that were queued with executeLater during this call, such as beginTask,
            // after the lock has been released.
            releaser.drain();
        }
    }

    @Override
    public final InternalLogger getLogger() {
        return logger;
    }

    @Override
    public final void shutdown(Status status) {
        // Records the status first, so newStream stops queuing before the queue is swapped out
        // below.
        shutdownNow(status);
        Collection pendingCallSetters;
        ChannelTask removeRunnable;
        synchronized (lock) {
            pendingCallSetters = pendingCalls;
            removeRunnable = cleanupTask;
            cleanupTask = null;
            // The set is taken whole and replaced, so setDelegate no longer sees the streams
            // failed below.
            if (!pendingCallSetters.isEmpty()) {
                pendingCalls = Collections.EMPTY_LIST;
            }
        }
        // cleanupTask is null once termination has been scheduled. Only while it is still set are
        // the queued streams failed with REFUSED, after which it is executed.
        if (removeRunnable != null) {
            for (DelayedClientStream delayedClientStream : (Collection<DelayedClientStream>) pendingCallSetters) {
                PendingTask finishSetStream = delayedClientStream.setStream(new FailingClientStream(status, PickType.REFUSED, delayedClientStream.tracers));
                if (finishSetStream != null) {
                    // The finish step runs inline on this thread here, whereas setDelegate hands
                    // it to an executor.
                    finishSetStream.run();
                }
            }
            releaser.execute(removeRunnable);
        }
    }

    @Override
    public final Runnable start(ProviderParams listener) {
        // The listener must be a PickerSnapshot; any other type throws ClassCastException.
        PickerSnapshot snapshot = (PickerSnapshot) listener;
        this.runner = snapshot;
        // The int codes 0, 1 and 2 are what distinguish the begin, stop and cleanup tasks built on
        // the same snapshot.
        this.beginTask = new ChannelTask(snapshot, 0);
        this.stopTask = new ChannelTask(snapshot, 1);
        this.cleanupTask = new ChannelTask(snapshot, 2);
        // Returns null, so the caller has no start task to run.
        return null;
    }

    @Override
    public final void shutdownNow(Status status) {
        synchronized (lock) {
            // Only the first status is kept; later calls return without scheduling anything.
            if (result != null) {
                return;
            }
            result = status;
            releaser.executeLater(new ShutdownTask(17, this, status, false));
            // If calls are still queued, cleanupTask waits until setDelegate or shutdown deals
            // with the queue.
            if (!hasPendingCalls()) {
                ChannelTask removeRunnable = cleanupTask;
                if (removeRunnable != null) {
                    releaser.executeLater(removeRunnable);
                    cleanupTask = null;
                }
            }
        }
        releaser.drain();
    }

    /**
     * Callers hold lock, so the add and the size read see the same set. A size of 1 means this is
     * the first queued call, which triggers beginTask.
     */
    public final DelayedClientStream createPendingStream(PickArgs pickArgs, ScreenRenderer[] tracers) {
        DelayedClientStream delayedClientStream = new DelayedClientStream(this, pickArgs, tracers);
        pendingCalls.add(delayedClientStream);
        int size;
        synchronized (lock) {
            size = pendingCalls.size();
        }
        if (size == 1) {
            releaser.executeLater(beginTask);
        }
        for (ScreenRenderer tracer : tracers) {
            tracer.pendingStreamCreated();
        }
        return delayedClientStream;
    }

    public final boolean hasPendingCalls() {
        boolean isEmpty;
        synchronized (lock) {
            isEmpty = pendingCalls.isEmpty();
        }
        return !isEmpty;
    }

    /**
     * Installing null only clears the picker and bumps the generation; queued calls keep waiting.
     */
    public final void setDelegate(SubchannelPicker subchannelPicker) {
        ArrayList<DelayedClientStream> pending;
        synchronized (lock) {
            delegate = subchannelPicker;
            generation++;
            if (subchannelPicker != null && hasPendingCalls()) {
                // Works on a copy, so picking and stream creation happen outside the lock.
                pending = new ArrayList<DelayedClientStream>(pendingCalls);
            } else {
                return;
            }
        }
        ArrayList<DelayedClientStream> handled = new ArrayList<DelayedClientStream>();
        for (DelayedClientStream delayedClientStream : pending) {
            // Every queued call is re-picked. Calls with no factory stay queued for the next
            // picker.
            PickResult pickResult = subchannelPicker.pick(delayedClientStream.args);
            CallOptions callOptions = delayedClientStream.args.callOptions;
            boolean waitForReady = Boolean.TRUE.equals(callOptions.waitForReady);
            ClientFactory factory = PickUtils.selectFactory(pickResult, waitForReady);
            if (factory != null) {
                Executor executor = this.executor;
                // The call's own executor, when set, takes precedence over the manager's.
                Executor callExecutor = callOptions.executor;
                if (callExecutor != null) {
                    executor = callExecutor;
                }
                ContextHandle contextHandle = delayedClientStream.context;
                // The call's context is attached around create and restored in finally, even if
                // create throws.
                ContextHandle previous = contextHandle.attach();
                ClientStreamResult stream;
                try {
                    PickArgs pickArgs = delayedClientStream.args;
                    stream = factory.create(pickArgs.method, pickArgs.headers, pickArgs.callOptions, delayedClientStream.tracers);
                } finally {
                    contextHandle.detach(previous);
                }
                PendingTask finishSetStream = delayedClientStream.setStream(stream);
                if (finishSetStream != null) {
                    // The finish step runs on the chosen executor, not on this thread.
                    executor.execute(finishSetStream);
                }
                handled.add(delayedClientStream);
            }
        }
        synchronized (lock) {
            // If shutdown has already taken the queue, there is nothing left to remove.
            if (!hasPendingCalls()) {
                return;
            }
            pendingCalls.removeAll(handled);
            if (pendingCalls.isEmpty()) {
                // A fresh set replaces the emptied one.
                pendingCalls = new LinkedHashSet();
            }
            if (!hasPendingCalls()) {
                releaser.executeLater(stopTask);
                // After shutdown, an empty queue also lets termination run, once, by clearing
                // cleanupTask.
                if (result != null) {
                    ChannelTask removeRunnable = cleanupTask;
                    if (removeRunnable != null) {
                        releaser.executeLater(removeRunnable);
                        cleanupTask = null;
                    }
                }
            }
        }
        releaser.drain();
    }
}
