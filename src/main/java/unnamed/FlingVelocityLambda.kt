/*
 * Packs the x and y velocities into one value and passes it, with the node's scrollable state, to
 * the gestures helper call.
 */
package unnamed

internal suspend fun flingWithVelocity(
    scrollableNode: FlingNode,
    velocityX: Float,
    velocityY: Float,
): Unit =
    run {
        val scrollableState = scrollableNode.scrollableState
        val velocity = OffsetFactory.pack(velocityX, velocityY)
        androidx.compose.foundation.gestures.a.a(scrollableState, velocity)
    }
