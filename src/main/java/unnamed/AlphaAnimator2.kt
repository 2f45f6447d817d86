/*
 * Animates a float toward 1 when visible and 0 when not, then runs onFinished. dispatch separately
 * closes a held press interaction by emitting its release or cancel.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class AlphaAnimator2(
    private val animatable: Animatable<Float, *>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit,
) {
    suspend fun animate() {
        // Suspends until the value reaches the target.
        animatable.animateTo(
            if (visible) 1f else 0f,
            animationSpec = animationSpec,
        )
        // Skipped if the animation is cancelled, because animateTo then throws.
        onFinished()
    }

    suspend fun dispatch(state: MutableState<PressInteraction.Press?>, success: Boolean, interactions: ActionFlow?) {
        // With no press held there is nothing to close, so it returns without emitting or
        // clearing.
        val action = state.value ?: return
        // success picks Release, otherwise Cancel, both tied to the held Press; a null
        // interactions skips the emit but still clears the state.
        interactions?.emit(if (success) PressInteraction.Release(action) else PressInteraction.Cancel(action))
        // Cleared after emitting, so a repeat call emits nothing.
        state.value = null
    }
}
