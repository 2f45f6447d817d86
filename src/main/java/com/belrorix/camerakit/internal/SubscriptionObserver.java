/*
 * Emits a fresh RunningStatistics registered as a listener of the tracker. Before the listener is
 * added, a disposable wrapping TrackerListenerRemoval is installed on the emitter. Both
 * registering and emitting happen only while AtomicDisposables.a returns false for the emitter's
 * current disposable.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionObserver implements StreamOnSubscribe {
    public final DefaultMarkerTracker tracker;

    public SubscriptionObserver(DefaultMarkerTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void a(CreatedStreamEmitter emitter) {
        RunningStatistics stats = new RunningStatistics();
        SafeObserverEmitter safeEmitter = (SafeObserverEmitter) emitter;

        if (!AtomicDisposables.a((StreamDisposable) safeEmitter.get())) {
            TrackerListenerRemoval listenerRemoval = new TrackerListenerRemoval(tracker, stats);
            AtomicDisposables.b(safeEmitter, new z2(listenerRemoval));
            tracker.listeners.add(stats);
        }

        if (!AtomicDisposables.a((StreamDisposable) safeEmitter.get())) {
            safeEmitter.a(stats);
        }
    }
}
