/*
 * Serves as the continuation for a pointer-await block run in a PointerInputScope, forwarding most
 * Density calls to that scope. When resumed, it removes itself from scope.h under a lock on that
 * set and passes the result on to the caller's continuation. awaitInPass records the requested
 * pass and parks a CoroutineContinuation in pendingContinuation before suspending, and
 * awaitWithTimeout runs a block alongside a timeout job launched in the scope's coroutine scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.max
import kotlinx.coroutines.launch

class PointerAwaitScope(
    val scope: PointerInputScope,
    val callerContinuation: Continuation<Any?>
) : Density by scope, Continuation<Any?> {

    var pendingContinuation: CoroutineContinuation? = null
    var pass = PointerEventPass.Main

    // Half of what the minimum touch size exceeds the bounds by, on each axis
    val center: Long
        get() {
            val touchSize = scope.toSize(scope.viewConfiguration.minimumTouchTargetSize.let { SnapshotLock.dpSize(it.width.value, it.height.value) })
            val bounds = scope.k
            // Bounds pack the width in the high 32 bits and the height in the low 32; a 48x48
            // touch size over 40x30 bounds gives (4, 9), and bounds larger than the touch size
            // give 0 because of max.
            return ComposerUpdater.size(
                max(0f, Sizes.getWidth(touchSize) - (bounds shr 32).toInt()) / 2f,
                max(0f, Sizes.getHeight(touchSize) - (bounds and 0xffffffffL).toInt()) / 2f
            )
        }

    val coordinates: ViewConfiguration
        get() = scope.viewConfiguration

    /**
     * Deregistering before forwarding means the caller receives the result only after this scope
     * is no longer listed in scope.h.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(scope.h) {
            scope.h.remove(this)
        }

        callerContinuation.resumeWith(result)
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun awaitWithTimeout(timeoutMs: Long, block: suspend PointerAwaitScope.() -> Any?): Any? {
        if (timeoutMs <= 0) {
            pendingContinuation?.let {
                // A non-positive timeout fails a pending await at once.
                it.resumeWithException(
                    PointerEventTimeoutCancellationException(timeoutMs)
                )
            }
        }
        // The timeout job runs alongside block, and the finally cancels it however block ends, so
        // a finished block is never timed out afterwards.
        val timeoutJob = scope.coroutineScope.launch(block = TimeoutSuspender(timeoutMs, this, null))

        return try {
            block(this)
        } finally {
            timeoutJob.cancel(CancelTimeoutCancellationException.b)
        }
    }

    override fun pxToSp(px: Float) = scope.pxToSp(px)

    override fun toDpSize(size: Long) = scope.toDpSize(size)

    override fun getFontScale(): Float
        = scope.fontScale

    override fun getDensity(): Float
        = scope.density

    override fun roundToPx(dp: Float) = scope.roundToPx(dp)

    /**
     * Computed from scope.density here rather than forwarded; toPx(Float) below multiplies by the
     * same density, so the two are inverses.
     */
    override fun toDp(dp: Float) = dp / scope.density

    override fun toDp(i: Int) = scope.toDp(i)

    override fun roundSpToPx(sp: Long): Int = scope.roundSpToPx(sp)

    override fun toPx(sp: Long): Float = scope.toPx(sp)

    override fun toPx(dp: Float): Float = dp * scope.density

    override fun toSize(size: Long): Long = scope.toSize(size)

    override fun dpToSp(dp: Float): Long = scope.dpToSp(dp)

    /**
     * The pass and the continuation are stored before getResultOrSuspend is called, so both are in
     * place by the time the caller suspends.
     */
    suspend fun awaitInPass(requestedPass: PointerEventPass): Any? = suspendCoroutineUninterceptedOrReturn {
        val continuation = CoroutineContinuation(1, it.intercepted())
        continuation.initCancellability()

        pass = requestedPass
        pendingContinuation = continuation
        continuation.getResultOrSuspend()
    }
}
