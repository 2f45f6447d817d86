/*
 * A single lifecycle observer whose behaviour depends on kind, with target cast to the matching
 * type on every event. For a room it enqueues a refresh on each live WebRtcSession when the app
 * resumes. For the main activity it reports app start, and on stop it launches the
 * markUserOfflineBlock for the signed-in uid. For am3 it copies the event's target state to
 * back-stack entries, for StartedTracker it keeps a started flag, and otherwise it calls d on
 * destroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.MainActivity;

import java.util.ArrayList;

/**
 * kind selects the target type: 0 is RoomState, 1 is MainActivity, 2 is am3, 3 is StartedTracker, and any
 * other value is DestroyCallback.
 */
public final class LifecycleEventHandler2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public final void onStateChanged(LifecycleOwner us22, Lifecycle.Event lifecycleEvent) {
        int n = this.kind;
        Object obj = this.target;
        switch (n) {
            case 0: {
                RoomState roomState = (RoomState)obj;
                if (lifecycleEvent != Lifecycle.Event.ON_RESUME) return;
                WebRtcSession host = roomState.host;
                if (host != null) {
                    // Each refresh task carries its own tag naming which role's session it came
                    // from.
                    host.enqueue(new PeerRefreshTask(host, "watcher_on_resume_host", 0));
                }
                WebRtcSession pkGuest = roomState.pkGuest;
                if (pkGuest != null) {
                    pkGuest.enqueue(new PeerRefreshTask(pkGuest, "watcher_on_resume_pk_guest", 0));
                }
                ArrayList coHosts = roomState.coHosts;
                int n2 = coHosts.size();
                int n3 = 0;
                while (n3 < n2) {
                    Object o = coHosts.get(n3);
                    ++n3;
                    WebRtcSession session = (WebRtcSession)o;
                    // Each co-host session gets its own refresh task.
                    session.enqueue(new PeerRefreshTask(session, "watcher_on_resume_ap_co", 0));
                }
                WebRtcSession seatPublisher = roomState.seatPublisher;
                if (seatPublisher != null) {
                    seatPublisher.enqueue(new PeerRefreshTask(seatPublisher, "watcher_on_resume_seat_pub", 0));
                }
                // The active instance is refreshed with no check against the sessions above, so a
                // session that is also active gets two tasks.
                WebRtcSession active = WebRtcSession.activeInstance;
                if (active == null) return;
                active.enqueue(new PeerRefreshTask(active, "watcher_active_manager_on_resume", 0));
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity)obj;
                switch (lifecycleEvent) {
                    case ON_START:
                        activity.getViewModel().onAppStarted();
                        break;
                    case ON_STOP: {
                        DatingViewModel viewModel = activity.getViewModel();
                        // With no signed-in user, or a null uid, nothing is launched. Events other
                        // than start and stop do nothing for the activity.
                        FirebaseUser currentUser = viewModel.auth.getCurrentUser();
                        if (currentUser != null) {
                            String uid = currentUser.getUid();
                            if (uid == null) {
                                break;
                            }
                            LaunchKt.D(wg2.L(viewModel), null, DatingViewModelKt.markUserOfflineBlock(viewModel, uid), 3);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 2: {
                am3 am = (am3)obj;
                // The event's a() value is recorded on am3 always, but pushed to each NavBackStackEntry only
                // while c is non-null.
                am.r = lifecycleEvent.getTargetState();
                if (am.c != null) {
                    for (NavBackStackEntry il : (Iterable<NavBackStackEntry>)am.g) {
                        il.e = lifecycleEvent.getTargetState();
                        il.b();
                    }
                }
                return;
            }
            case 3: {
                StartedTracker kl = (StartedTracker)obj;
                // Other events leave f unchanged, so f reflects whichever of start or stop was
                // seen last.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    kl.f = true;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    kl.f = false;
                }
                return;
            }
            default: {
                DestroyCallback e = (DestroyCallback)obj;
                // Only ON_DESTROY calls d(); every other event is ignored.
                if (lifecycleEvent != Lifecycle.Event.ON_DESTROY) return;
                e.d();
            }
        }
    }
}
