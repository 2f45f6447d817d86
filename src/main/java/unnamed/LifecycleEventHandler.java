/*
 * Serves two lifecycle observers, picked by kind, each reading its three untyped values by cast.
 * Kind 0 takes a PkChallengeState, an ApCoHostState and a MutableState holding the host session,
 * and on ON_RESUME queues a PeerRefreshTask on each session it can reach, tagged by source. Any
 * other kind takes a LifecycleBoundRegistry, a target Lifecycle.State and an observer, adding the
 * observer to the registry's list when the lifecycle rises into that state and taking it out when
 * the lifecycle falls below it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleEventHandler(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                final PkChallengeState pkChallengeState = (PkChallengeState) this.first;
                final ApCoHostState apCoHostState = (ApCoHostState) this.second;
                final MutableState streamingSession = (MutableState) this.third;
                if (event != Lifecycle.Event.ON_RESUME) {
                    return;
                }
                // The host session and the challenger are each skipped when null, but every
                // co-host entry must be a non-null WebRtcSession.
                final WebRtcSession hostSession = (WebRtcSession) streamingSession.getValue();
                if (hostSession != null) {
                    hostSession.enqueue(new PeerRefreshTask(hostSession, "live_host_streaming_resume", 0));
                }
                final WebRtcSession challenger = pkChallengeState.challenger;
                if (challenger != null) {
                    challenger.enqueue(new PeerRefreshTask(challenger, "live_host_pk_challenger_resume", 0));
                }
                final ArrayList coHosts = apCoHostState.coHosts;
                final int size = coHosts.size();
                int i = 0;
                while (i < size) {
                    final Object item = coHosts.get(i);
                    i++;
                    final WebRtcSession webRtcSession = (WebRtcSession) item;
                    webRtcSession.enqueue(new PeerRefreshTask(webRtcSession, "live_host_ap_co_resume", 0));
                }
                return;
            }
            default: {
                final LifecycleBoundRegistry registry = (LifecycleBoundRegistry) this.first;
                final Lifecycle.State state = (Lifecycle.State) this.second;
                final Object observer = this.third;
                final Runnable afterUpdate = registry.afterUpdate;
                final CopyOnWriteArrayList observers = registry.observers;
                final int ordinal = state.ordinal();
                // The event that moves the lifecycle up into the given state.
                Lifecycle.Event lifecycleEvent;
                // Lifecycle.State ordinals run DESTROYED 0, INITIALIZED 1, CREATED 2, STARTED 3,
                // RESUMED 4; for example STARTED yields ON_START, while DESTROYED and INITIALIZED
                // yield null, so no real lifecycle event matches the first branch for them.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            lifecycleEvent = null;
                        }
                        else {
                            lifecycleEvent = Lifecycle.Event.ON_RESUME;
                        }
                    }
                    else {
                        lifecycleEvent = Lifecycle.Event.ON_START;
                    }
                }
                else {
                    lifecycleEvent = Lifecycle.Event.ON_CREATE;
                }
                // Order matters: ON_DESTROY is tested before downFrom, so for a CREATED target,
                // where downFrom is also ON_DESTROY, the observer is unregistered from the
                // registry instead of just leaving the list, and afterUpdate does not run.
                if (event == lifecycleEvent) {
                    observers.add(observer);
                    afterUpdate.run();
                }
                else if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.unregister(observer);
                }
                else if (event == Lifecycle.Event.downFrom(state)) {
                    observers.remove(observer);
                    afterUpdate.run();
                }
                return;
            }
        }
    }
}
