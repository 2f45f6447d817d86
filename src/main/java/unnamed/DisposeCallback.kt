package unnamed

import kotlinx.coroutines.DisposableHandle

/** Kind 20: disposes the handle it holds (a flow's close action). */
class DisposeCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> (target as DisposableHandle).dispose()
            else -> throw IllegalArgumentException("DisposeCallback kind $kind")
        }
    }
}
