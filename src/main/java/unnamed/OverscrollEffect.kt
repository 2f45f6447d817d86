/*
 * Implements a pull-down overscroll for nested scrolling. Vertical deltas from source 1 build up
 * scrollOffset, and a damped overscrollOffset is derived from it. onPreScroll takes upward deltas
 * and onPostScroll takes leftover deltas, both through applyDelta. onPreFling settles the drag by
 * animating either to the limit, calling onRelease, or back to rest. Scroll input is ignored while
 * the spec's animatable runs or canFling is false, and a true enabled flag makes applyDelta and
 * settleOverscroll consume nothing.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

internal class OverscrollEffect(
    var enabled: Boolean,
    var onRelease: () -> Unit,
    var spec: QualifiedSchedulers,
    var dpSize: Float,
) : NodeBase(), NestedScrollParent, ScrollConnection {
    var canFling = true

    val scrollConnection = ScrollConnectionNode(this, null)
    val overscrollOffset = floatStateOf(0f)
    val scrollOffset = floatStateOf(0f)

    /**
     * Returns the consumed part as a packed offset with only y set. Because scrollOffset is
     * clamped at 0, an upward delta consumes only what brings it back to 0: offset 10 plus delta
     * -30 gives 0, so -10 is returned.
     */
    fun applyDelta(offset: Long): Long {
        var newOffset: Float
        if (enabled) {
            newOffset = 0f
        } else {
            var resultOffset = scrollOffset.getValue() + Offset.getY(offset)
            if (resultOffset < 0f) resultOffset = 0f

            newOffset = resultOffset - scrollOffset.getValue()

            scrollOffset.setValue(resultOffset)

            val over = overscrollLimitPx().toFloat()
            var overscrollValue: Float

            // Half of the drag moves freely up to the limit; beyond it, movement is eased.
            if (scrollOffset.getValue() * 0.5f <= over) {
                overscrollValue = scrollOffset.getValue() * 0.5f
            } else {
                // Example with a limit of 100 and scrollOffset 300: half is 150, overScroll 0.5,
                // eased 0.5 - 0.0625 = 0.4375, so overscrollOffset becomes 143.75. Capping at 2
                // bounds the result at twice the limit.
                val overScroll = abs(scrollOffset.getValue() * 0.5f / over) - 1.0f
                val overScrollResidual = overScroll.coerceIn(0.0f, 2.0f)
                val easedOverScroll = overScrollResidual - (overScrollResidual.pow(
                    2.0f
                ) / 4.0f)
                overscrollValue = over + easedOverScroll * over
            }
            overscrollOffset.setValue(overscrollValue)
        }

        return OffsetOps.pack(0f, newOffset)
    }

    /**
     * Converts dpSize to pixels using the density read from the node's local composition value.
     */
    fun overscrollLimitPx(): Int {
        val density = CoroutineBuildersKt.currentValueOf(this, DensityKey.localDensity) as Density
        return density.roundToPx(dpSize)
    }

    suspend fun animateToRest() {
        Animatable2.animateTo(spec.animatable, 0f)
        scrollOffset.setValue(0f)
        overscrollOffset.setValue(0f)
    }

    suspend fun animateToMax() {
        Animatable2.animateTo(spec.animatable, 1.0f)
        val pxOffset = overscrollLimitPx().toFloat()
        scrollOffset.setValue(pxOffset)
        overscrollOffset.setValue(pxOffset)
    }

    suspend fun settleOverscroll(available: Float): Float {
        var velocity = available

        if (enabled) return 0f

        // Uses the same half-drag measure as applyDelta, so release happens only once the eased
        // zone has been entered.
        if (scrollOffset.getValue() * 0.5f > overscrollLimitPx().toFloat()) {
            animateToMax()
            onRelease()
        } else {
            animateToRest()
        }

        // After animateToRest the offset is 0, so the velocity is dropped; after animateToMax it
        // passes on unless it is negative.
        velocity = if (scrollOffset.getValue() == 0f || velocity < 0f) {
            0f
        } else {
            velocity
        }

        scrollOffset.setValue(0f)

        return velocity
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (spec.animatable.isRunning() || !canFling || source != 1) return 0L
        val consumedByScroll = applyDelta(available)
        CoroutineLauncher.launch(getCoroutineScope(), null, FadeAnimationCoroutine(this, 1), 3)
        return consumedByScroll
    }

    override suspend fun onPreFling(velocity: Long): Velocity {
        val velocityLeft = settleOverscroll(Velocity.getY(velocity))
        return Velocity(PackOps.pack(0.0f, velocityLeft))
    }

    override fun onAttach() {
        delegate(scrollConnection)
        CoroutineLauncher.launch(getCoroutineScope(), null, FadeAnimationCoroutine(this, 0), 3)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        // Pre-scroll handles only upward (negative y) deltas, so pulling back shrinks the
        // overscroll before the child scrolls.
        if (spec.animatable.isRunning() || !canFling || source != 1 || !(Offset.getY(available) < 0.0f)) {
            return 0L
        }
        return applyDelta(available)
    }
}
