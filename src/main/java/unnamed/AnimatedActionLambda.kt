package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A profile sheet button's tap (kind 0 like, 1 message). When the viewer may not act (disabled) it
 * runs onBlocked instead; otherwise the button dips to 90% and springs back, then the click runs.
 */
class AnimatedActionLambda(
    private val disabled: Boolean,
    private val scope: CoroutineScope,
    private val onClick: () -> Any?,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onBlocked: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (disabled) {
            onBlocked()
            return
        }
        scope.launch {
            scale.animateTo(0.9f)
            scale.animateTo(1f)
            onClick()
        }
    }
}
