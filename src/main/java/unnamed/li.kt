/*
 * Runs one of three timeout actions chosen by mode: 0 and 1 hand timeoutMs to the target, while 2,
 * the only mode the secondary constructor builds, waits timeoutMs and then fails target.d with
 * PointerEventTimeoutCancellationException.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay

internal class li(
    private val target: Any,
    private val timeoutMs: Long,
    private val mode: Int,
) {

    constructor(timeoutMs: Long, target: g55) : this(target, timeoutMs, 2)

    suspend fun run() {
        when (mode) {
            0 -> (target as ni).b.b(timeoutMs)
            1 -> (target as zi).c(vq3(timeoutMs), hp4.d)
            else -> {
                delay(timeoutMs - 1L)
                delay(1L)
                // Fails the waiting pointer continuation once the timeout has elapsed.
                val temp = (target as g55).d
                // If d is null, nothing is resumed.
                if (temp != null) {
                    val e = PointerEventTimeoutCancellationException(timeoutMs)
                    temp.resumeWith(Result.failure(e))
                }
            }
        }
    }
}
