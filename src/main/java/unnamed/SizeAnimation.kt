/*
 * Runs a fling on a scrollable node, starting from a velocity along its orientation, and stores
 * the resulting consumed amount back into the shared size state.
 */
package unnamed

class SizeAnimation(
    private val scrollable: ScrollableNode,
    private val sizeState: Shadow,
    private val startValue: Long,
) {
    suspend fun run(scope: ScrollingScope) {
        val reversedScope = ReversedScrollScope(scrollable, scope)
        val flingBehavior = scrollable.scrollScope
        val start = sizeState.color
        val orientation = scrollable.orientation
        val bounds = startValue
        // Only the component along the scroll axis is filled, so a horizontal node gets an x
        // velocity.
        val composeVelocity = if(orientation == Orientation.Horizontal) Velocity.x(bounds) else Velocity.y(bounds)
        val nextValue = scrollable.computeTarget(composeVelocity)
        // The fling runs in the fling behaviour's own context and returns the length it covered.
        val lengthAtSize = CoroutineLauncher.launch(flingBehavior.context) {
            FlingAnimation(nextValue, flingBehavior, reversedScope).run()
        }
        val consumed = scrollable.computeTarget(lengthAtSize)
        // Only the axis component of the stored value is replaced; the other keeps the value read
        // at the start.
        sizeState.color = if(scrollable.orientation == Orientation.Horizontal) Velocity.size(start, x = consumed) else Velocity.size(start, y = consumed)
    }
}
