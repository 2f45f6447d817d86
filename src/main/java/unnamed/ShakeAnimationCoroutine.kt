/*
 * Runs one shake step on the given target, chosen by kind. Kinds 0 and 1 move a zi target to the
 * negated amount scaled by 1.3 or 1.35. Any other kind moves an rt4's anchored state through a.b.
 */
package unnamed

import androidx.compose.material3.internal.a
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

final class ShakeAnimationCoroutine(
    private val target: Any,
    private val amount: Float,
    private val kind: Int,
) : suspend (tr0) -> Unit {

    override suspend fun invoke(scope: tr0) {
        when (kind) {
            // The target here is the negated, scaled amount. For example, amount 10 gives -13 here
            // and -13.5 in the next branch.
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(target as zi, -amount * 1.3f, r83.k0(320, 0, ma1.c, 2), null, continuation, 12)
            }
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                zi.c(target as zi, -amount * 1.35f, r83.k0(340, 0, ma1.c, 2), null, continuation, 12)
            }
            else -> {
                val anchoredState = (target as rt4).b
                val currentValue = anchoredState.g.value
                // The candidate target is derived from the current value, the state's f() result
                // and amount. It is then checked with d, and the state settles on either it or the
                // unchanged current value.
                val targetValue = anchoredState.c(currentValue, anchoredState.f(), amount)
                // Moves to the computed target only if it is accepted, otherwise back to the current value.
                if (anchoredState.d(targetValue)) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        a.b(anchoredState, targetValue, amount, continuation)
                    }
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        a.b(anchoredState, currentValue, amount, continuation)
                    }
                }
            }
        }
    }
}
