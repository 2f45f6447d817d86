package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation

/** A snackbar on show: how long it stays, and the caller waiting for its result. */
class SnackbarEntry(
    @JvmField val visuals: Visuals,
    @JvmField val continuation: CancellableContinuation<SnackbarResult>
) {
    class Visuals(@JvmField val durationCode: SnackbarDuration)
}
