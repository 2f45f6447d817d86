package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animates one offset value through Compose's [Animatable]. */
class OffsetAnimator(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        /** Animates to [target] with [curve]'s spec, from [initialVelocity] (the current one when null). */
        @JvmStatic
        suspend fun animate(
            animator: OffsetAnimator,
            target: Float,
            curve: AnimationCurve,
            initialVelocity: Float?,
            @Suppress("UNUSED_PARAMETER") mask: Int
        ) {
            val a = animator.animatable
            a.animateTo(target, curve.spec, initialVelocity ?: a.velocity)
        }
    }
}
