package unnamed

import androidx.compose.runtime.MutableState

class AlphaAnimator2(
    private val animatable: Animatable<Float, *>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit,
) {
    suspend fun animate() {
        animatable.animateTo(
            if (visible) 1f else 0f,
            animationSpec = animationSpec,
        )
        // Skipped if the animation is cancelled, because animateTo then throws.
        onFinished()
    }

    suspend fun dispatch(state: MutableState<PendingAction?>, success: Boolean, interactions: ActionFlow?) {
        val action = state.value ?: return
        interactions?.emit(if (success) SuccessOutcome(action) else FailureOutcome(action))
        // Cleared after emitting, so a repeat call emits nothing.
        state.value = null
    }
}
