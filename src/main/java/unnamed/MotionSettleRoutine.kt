/*
 * Runs a settle animation for a swipe motion by repeatedly animating a speed state toward a target
 * speed scaled by screen density. The loop continues while the shared active flag stays set and
 * the motion's info count is positive. The active, count and state refs are shared with
 * SettleStepBlock across iterations. A SettleException carries a bound and a speed state, and its
 * handler animates to that bound and then zeroes the offset.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

class MotionSettleRoutine(private val density: ScreenDensity, private val motion: MotionValue) {

    suspend fun run(scope: MotionScope) {
        try {
            val maxSpeed = density.dpToPx(2500f)
            val midSpeed = density.dpToPx(1500f)
            val minSpeed = density.dpToPx(50f)
            val active = Ref.BooleanRef()
            active.element = true
            val state = Ref.ObjectRef<MotionState>()
            state.element = MotionMath.newState(0f)

            // An already reached motion skips the loop and goes straight to the handler, using its
            // rounded offset as the bound.
            if (MotionUtils.isReached(motion)) {
                throw SettleException(MotionMath.round(motion.offset()), state.element)
            }

            // A negative index delta counts as moving right, which makes the target speeds below
            // positive.
            val isMovingRight = motion.state.indexDelta() < 0
            val count = Ref.IntRef()
            count.element = 1
            while (active.element && motion.state.info().count > 0) {
                val speed = motion.offset() + 0f
                // Below the cap, the magnitude is at least minSpeed. At density 2, a speed of 10px
                // gives max(10, 100) = 100, signed by direction. At or above maxSpeed, the result
                // is ±maxSpeed.
                val targetSpeed = when {
                    abs(speed) < maxSpeed -> {
                        val speedCandidate = max(abs(speed), minSpeed)
                        if (isMovingRight) speedCandidate else -speedCandidate
                    }
                    isMovingRight -> maxSpeed
                    else -> -maxSpeed
                }
                state.element = MotionMath.withValue(state.element, 0f)
                val current = state.element
                // Chain onto the previous animation while the state still carries velocity
                val sequential = (current.converter.fromVector(current.velocityVector) as Number).toFloat() != 0f
                MotionStarter.animate(
                    current,
                    targetSpeed,
                    sequential = sequential,
                    block = SettleStepBlock(motion, targetSpeed, Ref.FloatRef(), scope, active, isMovingRight, midSpeed, count, state)
                )
                count.element++
            }
        } catch (e: SettleException) {
            // Catches any SettleException raised inside the try, whether from the pre-check or
            // from the loop. The state's value is reset to 0 before it animates toward the bound.
            val settled = MotionMath.withValue(e.speed, 0f)
            val bound = e.bound
            val sequential = (settled.converter.fromVector(settled.velocityVector) as Number).toFloat() != 0f
            MotionStarter.animate(
                settled,
                bound,
                sequential = sequential,
                block = TargetStepBlock(bound, Ref.FloatRef(), scope, 1)
            )
            motion.state.setOffset(0)
        }
    }

    companion object {
        @JvmStatic
        fun isOverShoot(forward: Boolean, motion: MotionValue): Boolean {
            // Forward is true when the index delta is positive, or when the index delta is 0 and
            // the offset delta is positive. Backward mirrors this with negative deltas, so zero
            // deltas in both give false.
            if (forward) {
                if (motion.state.indexDelta() > 0 || (motion.state.indexDelta() == 0 && motion.state.offsetDelta() > 0)) return true
            } else {
                if (motion.state.indexDelta() < 0 || (motion.state.indexDelta() == 0 && motion.state.offsetDelta() < 0)) return true
            }
            return false
        }
    }
}
