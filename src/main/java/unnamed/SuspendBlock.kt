package unnamed

import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * A launched block whose body is chosen by kind, over the values its caller captured. Kind 6 saves
 * the last known location (fourth) of the user (second) through the view model (first). Kind 22
 * pages a list (first) in its pager (second) to a dialog's pick (fourth) and closes the dialog (third).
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
            22 -> {
                // A pick from a dialog over a paged list: the pager goes to the picked item's
                // page, then the dialog closes.
                val page = (first as List<*>).indexOf((fourth as MutableState<*>).value)
                if (page >= 0) (second as PagerState).animateScrollToPage(page)
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = false
            }
        }
    }
}
