/*
 * Suspend extension helpers that build callback objects or branch on a target value and hand the
 * work to other calls. collectSwipeSteps shares one FloatHolder among three callbacks.
 * animateFractionStep acts only on positive or zero targets. tickWhileActive keeps posting new
 * runnables while its loop condition holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

/** Runs the gesture loop with drag handlers that share one accumulated value. */
suspend fun h55.collectSwipeSteps(
    threshold: Float,
    swipeState: dk3<Float>
) {
    // The same tracker goes to all three callbacks passed below, while the clock goes only to
    // onDrag.
    val tracker = FloatHolder()
    val clock = ClockState()
    val onDrag = SwipeStepAction(clock, tracker, threshold, swipeState)
    h94.y(
        this,
        v71(m51.h, FloatHolderCallback(tracker, 1), onDrag, FloatHolderAction(tracker, 6), null)
    )
}

suspend fun jo4.animateFractionStep(
    targetFraction: Float,
    nextSelection: SelectedItem
) {
    // A negative target matches neither branch and does nothing.
    if (targetFraction > 0f) t(targetFraction, b.value)

    if (targetFraction == 0f) {
        val handle = e
        if (handle != null &&
            !(wg2.h(c.value, nextSelection) && wg2.h(b.value, nextSelection))
        ) {
            qk3.a(k, do4(this, nextSelection, handle, null))
        }
    }
}

suspend fun x.animateRatio(
    ratioTarget: Float,
    accent: bk
) {
    (c as zi).c(ratioTarget, accent)
}

suspend fun CoroutineScope.tickWhileActive(
    accent: rd5
) {
    // The origin is captured once, so every runnable built in the loop shares it.
    val origin = c74.k(coroutineContext)
    while (gl2.J(this)) {
        val runnable = e85(accent, origin)
        jp1.E(currentCoroutineContext()).b(runnable)
    }
}
