/*
 * Two entrance animations for a Float Animatable used as a scale: one bounces down from 1.5, the
 * other grows from 0 after a delay, and the Int argument gates or staggers the start.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun Animatable<Float, AnimationVector1D>.pulse(targetScale: Int) {
    if (targetScale <= 0) return
    snapTo(1.5f)
    // A damping ratio of 0.4 is underdamped, so the value overshoots below 1 before it settles.
    animateTo(targetValue = 1f, animationSpec = spring(dampingRatio = 0.4f, stiffness = 600f))
}


suspend fun Animatable<Float, AnimationVector1D>.pulseAfterDelay(targetScale: Int) {
    // The start is staggered by 160 ms per step, so 3 waits 480 ms; zero or negative values start
    // at once.
    delay(targetScale * 160L)
    snapTo(0f)
    animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 900, easing = FastOutSlowInEasing))
}
