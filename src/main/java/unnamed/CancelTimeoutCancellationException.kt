package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancels the timeout job of [PointerAwaitScope.awaitWithTimeout] once its block is done. One
 * shared instance ([b]); it fills in no stack trace, since it is an expected end, not an error.
 */
object CancelTimeoutCancellationException : CancellationException("The timeout is no longer needed") {
    private fun readResolve(): Any = CancelTimeoutCancellationException

    val b: CancelTimeoutCancellationException
        get() = this

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
