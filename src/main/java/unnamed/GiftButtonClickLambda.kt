package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile sheet's send-gift tap. When the viewer may not act (disabled) it runs onBlocked;
 * otherwise the button dips to 90% and springs back, then the gift picker opens.
 */
class GiftButtonClickLambda(
    private val disabled: Boolean,
    private val scope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onBlocked: () -> Any?,
    private val showGiftPicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (disabled) {
            onBlocked()
            return
        }
        scope.launch {
            scale.animateTo(0.9f)
            scale.animateTo(1f)
            showGiftPicker.value = true
        }
    }
}
