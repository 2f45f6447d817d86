/*
 * Moves one value on the shared AnimatedValueState, chosen by kind. Kinds 0, 1 and 2 take the
 * primary, secondary or tertiary progress to 1.0, and any other kind takes the primary progress
 * back to 0.0.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

final class PulseAnimationCoroutine(
    private val animations: AnimatedValueState,
    private val kind: Int,
) : suspend (tr0) -> Unit {

    override suspend fun invoke(scope: tr0) {
        when (kind) {
            // The continuation is handed straight to zi.c. The coroutine suspends until that call
            // resumes it, or it takes that call's result at once.
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(animations.primaryProgress, 1.0f, r83.k0(75, 0, ma1.d, 2), null, continuation, 12)
            }
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(animations.secondaryProgress, 1.0f, r83.k0(225, 0, ma1.a, 2), null, continuation, 12)
            }
            2 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(animations.tertiaryProgress, 1.0f, r83.k0(225, 0, ma1.d, 2), null, continuation, 12)
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(animations.primaryProgress, 0.0f, r83.k0(150, 0, ma1.d, 2), null, continuation, 12)
            }
        }
    }
}
