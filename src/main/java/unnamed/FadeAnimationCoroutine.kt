/*
 * Animates the host's alphaAnimator toward 1 when enabled and 0 otherwise, and settles to rest or
 * max to match.
 */
package unnamed

class FadeAnimationCoroutine(private val host: OverscrollFadeState) {

    suspend fun animateFade() {
        if (host.enabled) {
            host.alphaAnimator.animateTo(1.0f)
        } else {
            host.alphaAnimator.animateTo(0.0f)
        }
    }

    suspend fun animateOverscrollToLimit() {
        // Example: a 30px offset with a 120px limit animates alpha to 0.25.
        val offset = host.overscrollOffset.value / host.overscrollLimitPx()
        val target = offset
        host.alphaAnimator.animateTo(target)
    }

    suspend fun settle() {
        if (!host.enabled) host.animateToRest() else host.animateToMax()
    }

}
