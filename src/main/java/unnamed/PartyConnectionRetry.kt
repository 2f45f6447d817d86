/*
 * Does nothing when muted, when the state is non-zero, after 16 attempts or with a blank channel
 * id; otherwise calls reconnect(0) six times, first after 48 ms, then every 22 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun partyConnectionRetry(
    connection: PartyConnection,
    channelId: String,
    muteFlow: MutableState<Boolean>,
) {
    if (muteFlow.value) {
        return
    }
    if ((connection.getState() != 0 || connection.getAttempts() >= 16) || StringUtils.isBlank(channelId)) {
        return
    }
    repeat(6) { i ->
        delay(if (i == 0) 48L else 22L)
        connection.reconnect(0)
    }
}
