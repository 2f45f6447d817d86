/*
 * Runs a nickname lookup in two ways, and both return early when disabled or the nickname is
 * empty. check calls the supplied fetchNickname with a 20-second limit, flips checking on and off
 * around the call, and writes the answer into result. checkWithWatcher builds a distinct flow of
 * ProfileLookup values and hands each one to an AudioPartyWatcher bound to the room state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class NicknameChecker {
    suspend fun check(
        enabled: Boolean,
        nickname: String,
        premiumActive: Boolean,
        statusProvider: StatusProvider,
        result: MutableState<String?>,
        checking: MutableState<Boolean>,
        fetchNickname: suspend (UserProfile, Boolean) -> String?,
        profile: UserProfile,
    ) {
        if (!enabled || nickname.isEmpty()) {
            result.value = null
            return
        } else {
            // True only when premium is active and the provider reports Status.ACTIVE; premium
            // with any other status passes false.
            val expectsZero = premiumActive && statusProvider.currentStatus() == Status.ACTIVE
            checking.value = true
            // Any failure, including the timeout, yields a null result.
            val checked = try {
                withTimeoutOrNull(20000L) { fetchNickname(profile, expectsZero) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } finally {
                checking.value = false
            }
            result.value = checked
            return
        }
    }

    suspend fun checkWithWatcher(
        scope: CoroutineScope,
        enabled: Boolean,
        nickname: String,
        roomState: RoomState,
        premiumActive: Boolean,
        store: ProfileStore,
        profile: UserProfile,
        items: List<*>,
        context: Context,
        otherItems: List<*>,
    ) {
        if (!enabled || nickname.isEmpty()) {
            roomState.dismiss()
            return
        }
        // Premium users only get the room state dismissed, and no watcher is started.
        if (premiumActive) {
            roomState.dismiss()
            return
        }
        val flow = FlowUtils.distinct(FlowSources.fromBlock(ProfileLookup(store, profile, nickname, 6, false)))
        val watcher = AudioPartyWatcher(roomState, items, scope, context, profile, otherItems, nickname, null)
        FlowUtils.collectEach(flow, watcher)
    }
}
