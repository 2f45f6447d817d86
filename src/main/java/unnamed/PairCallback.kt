package unnamed

import java.io.File
import kotlinx.coroutines.channels.SendChannel

/**
 * A callback with two captured values, chosen by [kind].
 * Kind 11: a directory listener; a change to the file [first] sends a signal on [second].
 * Kind 24: the block a CallbackRunner is given (CandidateWriteJob kind 12, which nothing builds).
 */
class PairCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> if (value == (first as File).name) (second as SendChannel<Unit>).trySend(Unit)
            else -> throw UnsupportedOperationException("PairCallback kind $kind")
        }
    }
}
