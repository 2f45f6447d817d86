/*
 * Turns a host's seat action into one repository call for the room. Each branch passes roomId plus
 * the action's own fields, usually the seat index and a lock, mute or price value.
 * PromoteSeatGuestToHost makes no call. The handler keeps no state, so each invocation stands
 * alone.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.AudioPartyHostSeatAction

/**
 * Executes one [AudioPartyHostSeatAction] for the room [roomId] through the repository;
 * failures are logged and not rethrown.
 */
class HostSeatActionHandler(
    private val action: AudioPartyHostSeatAction,
    private val hostController: DatingViewModel,
    private val roomId: String,
) {
    suspend operator fun invoke() {
        try {
            when (action) {
                is AudioPartyHostSeatAction.SetLocked -> {
                    hostController.repository.setAudioPartySeatLocked(
                        roomId,
                        action.seatIndex,
                        action.locked,
                    )
                }
                is AudioPartyHostSeatAction.SetMuted -> {
                    hostController.repository.setAudioPartySeatMuted(
                        roomId,
                        action.seatIndex,
                        action.muted,
                    )
                }
                is AudioPartyHostSeatAction.Kick -> {
                    // Kick empties the seat through the clear call, with true as a fixed third
                    // argument.
                    hostController.repository.clearAudioPartySeat(
                        roomId,
                        action.seatIndex,
                        true,
                    )
                }
                is AudioPartyHostSeatAction.SetPrice -> {
                    hostController.repository.setAudioPartySeatPrice(
                        roomId,
                        action.seatIndex,
                        action.priceCoins,
                    )
                }
                is AudioPartyHostSeatAction.SetCoHostFromSeat -> {
                    hostController.repository.setAudioPartyCoHostFromSeat(roomId, action.seatIndex)
                }
                is AudioPartyHostSeatAction.ClearCoHost -> {
                    // ClearCoHost carries no seat index, so only the room id is passed.
                    hostController.repository.mergeAudioPartyCoHost(roomId)
                }
                is AudioPartyHostSeatAction.PromoteSeatGuestToHost ->
                    Unit
            }
        } catch (e: Throwable) {
            // Any Throwable from the repository is caught and logged here, so the suspend call
            // returns normally.
            Log.w("DatingViewModel", "hostAudioPartySeatAction", e)
        }
    }
}
