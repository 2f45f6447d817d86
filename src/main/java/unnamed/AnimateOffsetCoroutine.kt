/*
 * Calls the holder's offset animator with 0 and the duration, swapping the two when reverse is
 * set.
 */
package unnamed

internal class AnimateOffsetCoroutine(
    private val reverse: Boolean,
    private val holder: AnimationHolder2,
    private val duration: Long,
) {
    suspend fun run() {
        val animatable = holder.offsetAnimator
        if (!reverse) animatable.animate(0L, duration) else animatable.animate(duration, 0L)
    }
}
