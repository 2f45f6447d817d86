/*
 * Holds animation state for one target: Animatables for x offset, y offset and scale, two Compose
 * flags, and a Job used as a gate; awaitSettle runs SettleStep 0, sets isLoading, waits on the
 * Job, then runs SettleStep 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class AnimatedValueState(
    var scope: AnimationTarget,
    val threshold: Float,
    val enabled: Boolean,
) {
    var lastValue: Float? = null
    var pendingScope: AnimationTarget? = null
    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)
    val scale = Animatable(0f)
    /**
     * Nothing here completes this Job, so join returns only once other code completes or cancels
     * it.
     */
    val mutex = Job()
    val isLoading = mutableStateOf(false)
    val isVisible = mutableStateOf(false)

    suspend fun awaitSettle() {
        coroutineScope(SettleStep(this, 0))
        isLoading.value = true
        // Suspends until the job is completed elsewhere
        mutex.join()
        coroutineScope(SettleStep(this, 1))
    }
}
