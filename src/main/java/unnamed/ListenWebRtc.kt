/*
 * Works out the earliest timestamp for WebRTC signalling, stores it on the view model as the last
 * gift check time, and then collects the repository's WebRTC stream for the live chat document
 * from that time on.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.PkBattleSessionState

internal class ListenWebRtc(
    private val resetTimestamp: Boolean,
    private val useEndTime: Boolean,
    private val timestampMs: Long,
    private val checkPkState: Boolean,
    private val session: DatingUiState,
    private val viewModel: DatingViewModel,
    private val liveChatDocId: String,
    private val minTimestamp: Long,
) {
    suspend fun listen() {
        // The branches are tried in order: a reset gives 0, and a positive end time wins next.
        // Example: with useEndTime true but timestampMs 0, control falls through to the PK check.
        val minTimestampMs = when {
            resetTimestamp -> 0L
            useEndTime && timestampMs > 0L -> timestampMs
            checkPkState -> {
                // Seed the timestamp with the start time of the PK session.
                val pkSession: PkBattleSessionState? = session.pkBattleSession
                val sessionMs = pkSession
                    ?.pkStartTimeMillis
                    ?.takeIf { it > 0L }
                    ?: 0L

                // Only a positive in-memory PK start time is used; otherwise the repository value
                // is used if it is positive, and minTimestamp is the last fallback.
                if (sessionMs > 0L) {
                    sessionMs
                } else {
                    // No PK session in memory: look up the start time of the live stream.
                    viewModel.repository
                        .fetchLiveStreamPkStartedAtMillis(liveChatDocId)
                        .takeIf { it > 0L }
                        ?: minTimestamp
                }
            }
            else -> minTimestamp
        }
        // Stored before collecting, so the view model sees the resolved value as soon as the
        // stream starts.
        viewModel.lastGiftCheckMillis = minTimestampMs
        Log.i(
            "CALL_CHAT",
            "listenWebRtc resolved minTimestampMs=$minTimestampMs liveChatDocId=$liveChatDocId",
        )
        // collect suspends listen until the flow completes or the calling coroutine is cancelled.
        viewModel.repository.observeWebRtc(liveChatDocId, minTimestampMs).collect(DatingStateCollector(viewModel,18))
    }
}
