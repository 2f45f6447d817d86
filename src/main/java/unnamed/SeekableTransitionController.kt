package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

/** A transition's state holder: the state it currently stands in. */
abstract class TransitionHolder {
    abstract fun currentState(): Any?
}

/**
 * A transition that can be sought to a fraction between its current and a target state. A seek
 * waits for composition to settle on the target ([pendingResume]); the composition side records
 * the state it settled on ([settledState]) and resumes that waiter once, both under [lock].
 */
abstract class SeekableTransitionController : TransitionHolder() {
    @JvmField var settledState: Any? = null
    @JvmField var pendingResume: CancellableContinuation<Any?>? = null
    @JvmField val lock: TransitionLock = TransitionLock()

    /** Reads the values the transition's total duration depends on. */
    abstract val readBlock: () -> Unit

    /** A value [readBlock] read has changed. */
    abstract fun onStateChanged()

    /** Seeks to [fraction] of the way from the current state to [targetState]. */
    abstract suspend fun seekTo(fraction: Float, targetState: Any?)
}

/** The lock a seekable transition's composition side and its seeks share. */
class TransitionLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock(null)

    fun release(owner: Any?) = mutex.unlock(owner)
}

/** The snapshot observer that watches the reads of all seekable transitions, started on first use. */
object TransitionObservers {
    @JvmField val readObserver: Lazy<SnapshotStateObserver> = lazy(LazyThreadSafetyMode.NONE) {
        SnapshotStateObserver { it() }.apply { start() }
    }
}

/** The change callbacks given to [TransitionObservers.readObserver]. */
object TransitionCallbacks {
    @JvmField val onStateChanged: (SeekableTransitionController) -> Unit = { it.onStateChanged() }
}
