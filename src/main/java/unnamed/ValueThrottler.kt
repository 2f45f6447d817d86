/*
 * Moves an animated Dp limit as Outcome states arrive, with each state type mapped to one of four
 * limits. emitState animates toward that limit and emitLatest snaps to the latest one.
 * LimitAnimations receives committedState as the previous state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

class ValueThrottler(
    var defaultLimit: Float,
    var limitForPending: Float,
    var limitForNoOp: Float,
    var limitForPlaceholder: Float,
) {
    private var committedState: Outcome? = null
    private var pendingState: Outcome? = null
    private val limiter = Animatable(Dp(defaultLimit), Dp.VectorConverter)

    suspend fun emitState(state: Outcome) {
        val nextLimit = when (state) {
            is PendingAction -> limitForPending
            is NoOpOutcome -> limitForNoOp
            is PlaceholderMarker -> limitForPlaceholder
            else -> defaultLimit
        }
        pendingState = state
        try {
            // Checks the target rather than the current value, so an animation already heading to
            // this limit is not restarted.
            if (limiter.targetValue.value == nextLimit) {
                return
            }
            LimitAnimations.animateLimit(limiter, nextLimit, committedState, state)
        } finally {
            // Runs on the early return and on cancellation too.
            committedState = state
        }
    }

    // Jumps straight to the limit of the pending state; the committed state is left as is when nothing changes.
    suspend fun emitLatest() {
        // Before any emitState, pendingState is null and maps to defaultLimit.
        val nextLimit = when (pendingState) {
            is PendingAction -> limitForPending
            is NoOpOutcome -> limitForNoOp
            is PlaceholderMarker -> limitForPlaceholder
            else -> defaultLimit
        }
        if (limiter.targetValue.value == nextLimit) {
            return
        }
        try {
            limiter.snapTo(Dp(nextLimit))
        } finally {
            committedState = pendingState
        }
    }
}
