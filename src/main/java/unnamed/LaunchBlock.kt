package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on an item drawn at the animatable's scale: kinds 5 and 7 press the item in and let it
 * spring back, then run the action.
 */
class LaunchBlock(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val action: Thunk,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5, 7 -> {
                scale.animateTo(0.9f)
                scale.animateTo(1f)
                action.invoke()
            }
            else -> throw UnsupportedOperationException("LaunchBlock kind $kind")
        }
    }
}
