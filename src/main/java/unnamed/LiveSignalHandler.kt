package unnamed

import kotlinx.coroutines.flow.update

/**
 * Live signals (live_signals/<room>) for a viewer of a PK. Kind 0: an end_pk_stay_live signal sent
 * after the PK being watched started means its host stays live alone, so the PK overlay goes.
 */
class LiveSignalHandler(val viewModel: DatingViewModel, val kind: Int) : LiveSignalCallback {

    override fun onSignal(channelId: String, signal: Map<String, Any?>) {
        if (signal["event"] != "end_pk_stay_live") return
        val sentAt = (signal["ts"] as? Number)?.toLong() ?: 0L
        viewModel._uiState.update { current ->
            val session = current.watchingPkBattleSession
            // Signals are children of the room node, so older ones are delivered again on attach:
            // one from before the watched PK started does not end it.
            if (!current.watchingPkActive && session == null) {
                current
            } else if (session != null && sentAt in 1 until session.pkStartTimeMillis) {
                current
            } else {
                current.copy(
                    watchingPkActive = false,
                    watchingPkBattleSession = null,
                    watchingPkGuestUid = "",
                    watchingPkGuestDisplayName = "",
                    pkHostViewerCount = 0,
                    pkGuestViewerCount = 0,
                    pkHostViewerUserIds = emptyList(),
                    pkGuestViewerUserIds = emptyList(),
                )
            }
        }
    }
}
