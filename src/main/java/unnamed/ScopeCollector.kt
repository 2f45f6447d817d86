package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A collector that acts in a coroutine scope, chosen by [kind].
 * Kind 8: each new target offset moves the animatable [target] in [scope]: a change of line (y)
 * jumps there, anything else springs there.
 * Kind 6: the ripple side of an interaction source's collector (CandidateWriteJob kind 11), which
 * nothing builds.
 */
class ScopeCollector(private val kind: Int, private val target: Any?, private val scope: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                val animatable = target as Animatable<Offset, AnimationVector2D>
                val targetValue = value as Offset
                val current = animatable.value
                if (current.isSpecified && targetValue.isSpecified && current.y != targetValue.y) {
                    (scope as CoroutineScope).launch { animatable.snapTo(targetValue) }
                } else {
                    (scope as CoroutineScope).launch { animatable.animateTo(targetValue, springToTarget) }
                }
            }
            else -> throw UnsupportedOperationException("ScopeCollector kind $kind is not built by any caller")
        }
    }

    private companion object {
        val springToTarget: SpringSpec<Offset> = SpringSpec(
            visibilityThreshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
        )
    }
}
