package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Re-stabilizes the watcher's sessions after joining a room, once a short delay has passed. */
fun scheduleWatcherPostJoinStabilize(
    scope: CoroutineScope,
    longDelay: Boolean,
    state: RoomState,
) {
    scope.launch {
        // Delay is in milliseconds; sessions that are null when it ends are skipped.
        delay(if (longDelay) 900 else 650)
        state.hostSession?.requestStabilize("watcher_post_join_stabilize_host")
        state.pkGuestSession?.requestStabilize("watcher_post_join_stabilize_pk_guest")
        // Co-sessions are queued a task instead of being asked directly.
        state.apCoSessions.forEach { ap -> ap.enqueue(StabilizeTask(ap, "watcher_post_join_stabilize_ap_co", 0)) }
        state.seatPublisherSession?.requestStabilize("watcher_post_join_stabilize_seat_pub")
    }
}

/** Stabilizes the host session shortly after a solo PK battle, if requested. */
fun scheduleSoloBattleHostStabilize(
    scope: CoroutineScope,
    shouldStabilize: Boolean,
    hostSessionState: MutableState<StreamSession?>,
) {
    scope.launch {
        if (!shouldStabilize) return@launch
        delay(320)
        // The session is read after the delay, so whichever one is current then gets stabilized.
        hostSessionState.value?.requestStabilize("live_host_post_pk_battle_solo")
    }
}
