package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

/**
 * How [ValueThrottler]'s limiter moves to a new limit: with a short tween chosen by the outcome it
 * moves to (or, when that one has no spec of its own, by the outcome it leaves); with no spec for
 * either, it jumps to the limit.
 */
object LimitAnimations {
    private val outgoingEasing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f)
    private val incomingSpec: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)
    private val outgoingSpec: AnimationSpec<Dp> = TweenSpec(durationMillis = 150, easing = outgoingEasing)
    private val noOpOutgoingSpec: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = outgoingEasing)

    suspend fun animateLimit(
        limiter: Animatable<Dp, AnimationVector1D>,
        target: Float,
        from: Outcome?,
        to: Outcome?
    ) {
        val spec = incomingSpecFor(to) ?: outgoingSpecFor(from)
        if (spec != null) {
            limiter.animateTo(Dp(target), spec)
        } else {
            limiter.snapTo(Dp(target))
        }
    }

    // Moving into one of the outcomes that have a limit of their own.
    private fun incomingSpecFor(outcome: Outcome?): AnimationSpec<Dp>? = when (outcome) {
        is PendingAction, is NoOpOutcome, is PlaceholderMarker -> incomingSpec
        else -> null
    }

    // Moving back to the default limit from the outcome left behind.
    private fun outgoingSpecFor(outcome: Outcome?): AnimationSpec<Dp>? = when (outcome) {
        is PendingAction, is PlaceholderMarker -> outgoingSpec
        is NoOpOutcome -> noOpOutgoingSpec
        else -> null
    }
}
