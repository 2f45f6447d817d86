/*
 * For a WebRtcSession target, the task runs a self-repeating stats probe. While the session is not
 * closed, it posts itself again on the session handler 30 seconds later and then logs one JSON
 * line. That line holds the ICE state, the connection state, the time since the last remote frame,
 * whether a watchdog is active, whether a presence listener is set, and a wall-clock timestamp.
 * Closing the session stops the loop at the next run.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.webrtc.PeerConnection;

/**
 * One Runnable for three targets picked by mode: 0 a staggered grid layout manager, 1 a toolbar,
 * anything else a WebRtcSession stats loop.
 */
public final class WatchdogTask implements Runnable {
    public final Object target;
    public final int mode;

    public WatchdogTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((StaggeredGridLayoutManager) obj).y0();
                return;
            case 1:
                Toolbar toolbar = (Toolbar) obj;
                ActionMenuView actionMenuView = toolbar.b;
                // Each reference is null-checked, so a toolbar without the view or its field does
                // nothing.
                if (actionMenuView != null) {
                    t4 t4Var = actionMenuView.u;
                    if (t4Var != null) {
                        t4Var.l();
                        return;
                    }
                    return;
                }
                return;
            default:
                WebRtcSession filterSettings = (WebRtcSession) obj;
                // A closed session is not posted again, which ends the 30-second loop.
                if (!filterSettings.closed) {
                    // The task reposts before it does any work, so an exception during logging
                    // does not stop the next run.
                    filterSettings.handler.postDelayed(this, 30000L);
                    filterSettings = (WebRtcSession) this.target;
                    PeerConnection peerConnection = filterSettings.peerConnection;
                    // Without a peer connection the run only reschedules itself and logs nothing.
                    if (peerConnection != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String obj2 = peerConnection.iceConnectionState().toString();
                        String obj3 = peerConnection.connectionState().toString();
                        long j = 0;
                        long j2 = filterSettings.lastFrameTime;
                        // A lastFrameTime of 0 or less means no frame has arrived yet, and -1 is
                        // logged. Otherwise the age is logged, and a negative age is logged as 0.
                        // For example, now 5000 and last frame 4200 give 800.
                        if (j2 > 0) {
                            long sinceLastFrame = elapsedRealtime - filterSettings.lastFrameTime;
                            if (sinceLastFrame >= 0) {
                                j = sinceLastFrame;
                            }
                        } else {
                            j = -1;
                        }
                        Job job2 = filterSettings.watchdogJob;
                        boolean z;
                        // The watchdog counts as active if watchdogJob is active, or else if
                        // presenceJob is active or watchdogTask is set.
                        if (job2 == null || !job2.isActive()) {
                            Job presenceJob = filterSettings.presenceJob;
                            z = (presenceJob != null && presenceJob.isActive()) || filterSettings.watchdogTask != null;
                        } else {
                            z = true;
                        }
                        boolean z2 = filterSettings.presenceListener != null;
                        // The two state strings go through WebRtcSession.jsonValue, while the
                        // numbers and booleans are written as they are. ts is wall-clock
                        // milliseconds, but the frame age uses elapsedRealtime, so changes to the
                        // clock do not affect the age.
                        Log.d("WebRTC_Stats", new StringBuilder(256).append("{\"ice_state\":").append(WebRtcSession.jsonValue(filterSettings, obj2)).append(",\"pc_connection_state\":").append(WebRtcSession.jsonValue(filterSettings, obj3)).append(",\"ms_since_last_remote_frame\":").append(j).append(",\"watchdog_coroutine_active\":").append(z).append(",\"presence_listener_active\":").append(z2).append(",\"ts\":").append(System.currentTimeMillis()).append('}').toString());
                    }
                }
                return;
        }
    }
}
