/*
 * Base for media sources that tracks two groups of callers: event listeners and callers that have
 * enabled the source. onEnabled runs when the first caller enables, and onDisabled runs when the
 * last enabled caller is removed. releaseSource drops a caller. Once no event listeners remain, it
 * clears the looper, the timeline and the enabled callers, then calls the subclass release.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class MediaSourceBase {

    public final ArrayList eventListeners = new ArrayList(1);
    public final HashSet enabledListeners = new HashSet(1);
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();
    public PlaybackTimeline timeline;
    public Looper looper;

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferObserver transferListener);

    public abstract PlaybackItem getMediaItem();

    public abstract PeriodHandle createPeriod(PeriodKey id, BufferAllocator allocator,
        long startPositionUs);

    public abstract void releaseSourceInternal();

    public abstract void releasePeriod(PeriodHandle mediaPeriod);

    public final void disable(SourceCaller mediaSourceCaller) {
        // Emptiness is checked before removal, so onDisabled runs only on a real transition from
        // non-empty to empty. Removing a caller from an already empty set does nothing.
        boolean disabled = enabledListeners.isEmpty();
        enabledListeners.remove(mediaSourceCaller);
        if (!disabled && enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public final void enable(SourceCaller mediaSourceCaller) {
        // Throws a NullPointerException when no looper is set, so a looper must be in place before
        // any caller enables.
        looper.getClass();
        boolean disabled = enabledListeners.isEmpty();
        enabledListeners.add(mediaSourceCaller);
        // onEnabled runs only when the set was empty beforehand. A second caller, or the same
        // caller enabled again, does not trigger it.
        if (disabled) {
            onEnabled();
        }
    }

    public final void releaseSource(SourceCaller mediaSourceCaller) {
        eventListeners.remove(mediaSourceCaller);
        // When the last event listener leaves, enabled callers are cleared directly without
        // calling onDisabled. releaseSourceInternal then runs after the looper and timeline are
        // reset.
        if (eventListeners.isEmpty()) {
            looper = null;
            timeline = null;
            enabledListeners.clear();
            releaseSourceInternal();
        } else {
            // While other listeners remain, the caller is only disabled, which may still fire
            // onDisabled if it was the last enabled one.
            disable(mediaSourceCaller);
        }
    }

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public PlaybackTimeline getInitialTimeline() {
        return null;
    }
}
