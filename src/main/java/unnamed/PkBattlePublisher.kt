package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// PK battle writes against the view model's repository; variant selects which one run() performs.
class PkBattlePublisher(
    val variant: Int,
    val viewModel: DatingViewModel,
    val hostId: String,
    val guestId: String,
    val battleId: String,
    val streamId: String,
    val duration: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches it in: the arguments, an unused continuation, then the variant. */
    constructor(
        viewModel: DatingViewModel,
        hostId: String,
        guestId: String,
        battleId: String,
        streamId: String,
        duration: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        variant: Int,
    ) : this(variant, viewModel, hostId, guestId, battleId, streamId, duration)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> publish()
            1 -> acknowledgeRematch()
            else -> inviteRematch()
        }
    }

    suspend fun publish() {
        try {
            viewModel.repository.publishLiveStreamPkBattle(hostId, guestId, battleId, streamId, duration, true)
        } catch (e: Throwable) {
            // The failure is reported and not rethrown.
            CrashReporter.report("publishLiveStreamPkBattle host=", hostId, "DatingViewModel", e)
        }
    }

    suspend fun acknowledgeRematch() {
        try {
            viewModel.repository.updatePkBattle(duration, hostId, guestId, battleId, streamId)
        } catch (e: Throwable) {
        }
        // This is a separate try, so the clear still runs when the update throws.
        try {
            viewModel.repository.clearPkBattle(battleId)
        } catch (e: Throwable) {
        }
    }

    // Clears both sides, then sends the invite. If the invite fails the pending invite is dropped from the
    // UI state; otherwise a listener for the host id is registered and the watcher job is restarted.
    suspend fun inviteRematch() {
        val repository = viewModel.repository
        // Each clear is guarded on its own, so a failure on one side neither blocks the other nor
        // stops the invite.
        try {
            repository.clearPkBattle(hostId)
        } catch (e: Throwable) {
        }
        try {
            repository.clearPkBattle(guestId)
        } catch (e: Throwable) {
        }
        val failed = try {
            viewModel.repository.invitePkBattle(duration, guestId, battleId, hostId, streamId)
            false
        } catch (e: Throwable) {
            true
        }
        if (failed) {
            viewModel.uiState.update { it.copy(pendingPkInvite = null) }
        } else {
            // The previous listener is removed before the new one is stored and registered under
            // hostId.
            viewModel.clearPkBattleListener()
            val listener = PkBattleListener(guestId, duration, viewModel, streamId, battleId, hostId)
            viewModel.pkBattleListener = listener
            viewModel.pkBattleListenerId = hostId
            repository.listenPkBattle(hostId, listener)
            // The old watcher is cancelled first, so pkBattleJob only ever refers to the newest
            // job.
            viewModel.pkBattleJob?.cancel(null)
            viewModel.pkBattleJob = viewModel.viewModelScope.launch(block = PkBattleWatcher(viewModel, null, 3))
        }
    }
}
