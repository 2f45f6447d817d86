package unnamed

import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block whose body is chosen by kind, over the values its caller captured. Kind 6 saves
 * the last known location (fourth) of the user (second) through the view model (first).
 */
class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val location = fourth as Location
                (first as DatingViewModel).saveEntry(third as Context, second as String, location.latitude, location.longitude)
            }
        }
    }
}
