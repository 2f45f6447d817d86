/*
 * Holds the settings of a scrollable element and turns input into scrolling along one axis. fling
 * runs a FlingTask inside scrollTarget.scroll, sharing a velocity holder with it, and returns
 * whatever velocity is left afterwards. performScroll splits a two-dimensional delta between the
 * nested-scroll parent and this node: the parent's pre-scroll share first, then this node's
 * main-axis scroll through the scope, then the parent's post-scroll on the remainder. The sign and
 * axis helpers flip direction when reverse is set and convert between packed offsets and axis
 * values.
 */
package unnamed

class ScrollableNode(
    @JvmField var scrollTarget: ScrollTarget,
    @JvmField var flingHandler: FlingHandler,
    @JvmField var overscroll: OverscrollHandler?,
    @JvmField var orientation: ScrollAxis,
    @JvmField var reverse: Boolean,
    @JvmField var nestedDispatcher: NestedDispatcher
) {

    @JvmField
    var source: Int = 1

    @JvmField
    var scrollScope: AxisScrollScope = androidx.compose.foundation.gestures.a.a

    @JvmField
    val scrollingScope: ScrollingScope = ScrollingScope(this)

    @JvmField
    val axisAction: IndexedAction = IndexedAction(this, 14)

    fun fling(velocity: Long, continuation: ContinuationFrame?): Any? {
        val frame: FlingContinuation
        // A resumed frame has the top bit of label set, and clearing it recovers the real resume
        // point. Any other continuation gets a new frame.
        if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = FlingContinuation(this, continuation)
        }
        val outcome = frame.result
        val label = frame.label
        val remaining: LongHolder
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            remaining = frame.velocityRef
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            // The holder is shared with FlingTask and stored in the frame, so the value read after
            // resuming is whatever the task left in it.
            remaining = LongHolder()
            remaining.value = velocity
            val task = FlingTask(this, remaining, velocity, null)
            frame.velocityRef = remaining
            frame.label = 1
            val o = dispatchScroll(ScrollPriority.Default, task, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (o === suspended) {
                return suspended
            }
        }
        val left = remaining.value
        // If FlingTask never changes the holder, the full input velocity comes back.
        return PackedVelocity(left)
    }

    fun signedDelta(value: Float): Float = if (reverse) value * -1.0f else value

    fun signedOffset(value: Long): Long {
        if (reverse) {
            return PackedOffset.times(value, -1.0f)
        }
        return value
    }

    fun dispatchScroll(priority: ScrollPriority, block: Callback2, continuation: ContinuationFrame?): Any? {
        // The block is wrapped in a ScopedTask together with this node. Any result that is not a
        // suspension is reported as Unit.
        val o = scrollTarget.scroll(priority, ScopedTask(this, block, null, 13), continuation)
        if (o === SuspendMarker.COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    fun toMainAxisDelta(value: Long): Float {
        if (orientation == ScrollAxis.Horizontal) {
            return PackedOffset.getX(value)
        }
        return PackedOffset.getY(value)
    }

    /**
     * Zero maps straight to the zero offset. Any other value goes on the main axis, so 5 on a
     * vertical node becomes (0, 5).
     */
    fun toOffset(signal: Float): Long {
        if (signal == 0.0f) {
            return 0L
        }
        if (orientation == ScrollAxis.Horizontal) {
            return Geometry.offsetOf(signal, 0.0f)
        }
        return Geometry.offsetOf(0.0f, signal)
    }

    companion object {
        // Lets the parent connection consume first, scrolls along the main axis, then offers the rest to the parent again.
        @JvmStatic
        fun performScroll(node: ScrollableNode, scope: AxisScrollScope, delta: Long, source: Int): Long {
            val connection = node.nestedDispatcher.connection
            val parent: NestedConnection?
            if (connection != null && connection.isAttached()) {
                parent = NodeTraversal.findParent(connection) as NestedConnection?
            } else {
                parent = null
            }
            val preConsumed: Long
            if (parent != null) {
                preConsumed = parent.onPreScroll(source, delta)
            } else {
                preConsumed = 0L
            }
            // Example on a vertical node: a delta of (0, 30), with the parent pre-consuming (0,
            // 10), leaves (0, 20) available.
            val available = PackedOffset.minus(delta, preConsumed)
            // The available part is reduced by copy according to orientation, sign-adjusted, and
            // cut to its main-axis float before scrollBy. The float that scrollBy returns is
            // turned back into an offset and sign-adjusted again, so consumed is in the caller's
            // direction.
            val consumed = node.signedOffset(
                node.toOffset(
                    scope.scrollBy(
                        node.toMainAxisDelta(
                            node.signedOffset(
                                PackedOffset.copy(
                                    available,
                                    if (node.orientation == ScrollAxis.Horizontal) 1 else 2,
                                    0.0f
                                )
                            )
                        )
                    )
                )
            )
            // The parent is looked up again after scrolling rather than reused from the pre-scroll
            // step.
            val leftover = PackedOffset.minus(available, consumed)
            val postConnection = node.nestedDispatcher.connection
            val postParent: NestedConnection? =
                if (postConnection != null && postConnection.isAttached()) NodeTraversal.findParent(postConnection) as NestedConnection? else null
            val postConsumed = if (postParent != null) postParent.onPostScroll(source, consumed, leftover) else 0L
            // The total consumed is the sum of the pre-scroll share, this node's share and the
            // post-scroll share.
            return PackedOffset.plus(PackedOffset.plus(preConsumed, consumed), postConsumed)
        }
    }
}
