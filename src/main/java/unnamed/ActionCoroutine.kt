/*
 * Runs one of four suspendable actions picked by the integer kind fixed at construction, with
 * invoke dispatching on it and casting the receiver where a branch needs one. Kind 0 walks
 * ancestor nodes and then Android view parents to decide whether to delay before sending an s54 to
 * the helper and storing it on the target. Kind 1 counts a coin value up every 500 ms until the
 * battle result phase ends. Kind 2 animates from 0f to a delta, and any other kind replaces the
 * pending s54 in a state holder. The target and helper fields are untyped and each branch casts
 * them, so a kind paired with the wrong objects fails with ClassCastException only when invoke
 * runs.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import com.fennoro.datingapp.data.PkBattleSessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ActionCoroutine {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own methods, and every other value goes
     * to runStateUpdate.
     */
    private val kind: Int

    private val target: Any?

    private val timestamp: Long

    private val helper: Any?

    constructor(target: Any?, timestamp: Long, helper: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.timestamp = timestamp
        this.helper = helper
    }

    /**
     * Sets kind to 1, so invoke runs runCoinLoop, which never reads timestamp.
     */
    constructor(state: PkBattleSessionState, coins: dx3) {
        kind = 1
        target = state
        timestamp = 0L
        helper = coins
    }

    /**
     * The receiver is cast only for kind 1 (CoroutineScope) and kind 2 (tn4); the other kinds
     * ignore it.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> runGuardedTarget()
            1 -> runCoinLoop(receiver as CoroutineScope)
            2 -> runScrollAnimation(receiver as tn4)
            else -> runStateUpdate()
        }
    }

    private suspend fun runGuardedTarget() {
        val target = target as xf0
        var inScrollableContainer = false
        // The visitor returns false, so the search stops at the first qe5 node whose g() is en4.c,
        // after recording that it was found.
        val visitor = { _: qe5 ->
            inScrollableContainer = true
            false
        }
        // Throws IllegalStateException before any traversal if the target node is detached.
        check(target.node.isAttached) { "visitAncestors called on an unattached node" }
        // Walk the ancestor nodes (kind 0x40000) until the visitor stops the search
        var ancestor: ah3? = target.node.`getParent$ui_release`()
        var layoutNode: wn? = vt0.D(target)
        // The outer loop climbs layout nodes through s(); ancestors are scanned only when the
        // aggregate child kind set has bit 0x40000.
        search@ while (layoutNode != null) {
            if (((layoutNode.x.f as ah3).`getAggregateChildKindSet$ui_release`() and 0x40000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.`getKindSet$ui_release`() and 0x40000) != 0) {
                        var pending: kk3? = null
                        var current: ah3? = ancestor
                        // With one matching child, current moves straight to it and no pending
                        // list is allocated. When a second match appears, current and the later
                        // children go into pending (initial capacity 16), and the next node comes
                        // from vt0.g(pending).
                        while (current != null) {
                            if (current is qe5) {
                                if (en4.c === current.g() && !visitor(current)) break@search
                            } else if ((current.`getKindSet$ui_release`() and 0x40000) != 0 && current is j21) {
                                var child: ah3? = current.c
                                var count = 0
                                while (child != null) {
                                    if ((child.`getKindSet$ui_release`() and 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (pending == null) pending = kk3(arrayOfNulls<ah3>(16))
                                            if (current != null) {
                                                pending.b(current)
                                                current = null
                                            }
                                            pending.b(child)
                                        }
                                    }
                                    child = child.`getChild$ui_release`()
                                }
                                if (count == 1) continue
                            }
                            current = vt0.g(pending)
                        }
                    }
                    ancestor = ancestor.`getParent$ui_release`()
                }
            }
            layoutNode = layoutNode.s()
            ancestor = layoutNode?.x?.e as m65?
        }
        // If no matching qe5 was found, the delay is kept only when some ViewGroup up the view
        // chain returns true from shouldDelayChildPressedState.
        var delayPress = true
        if (!inScrollableContainer) {
            delayPress = false
            var parent: ViewParent? = rx0.T(target).parent
            while (parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delayPress = true
                    break
                }
                parent = parent.parent
            }
        }
        // The wait comes before the s54 is built, so a cancellation during it means helper
        // receives nothing and target.n is not changed.
        if (delayPress) delay(yf0.a)
        val press = s54(timestamp)
        (helper as yi3).b(press)
        target.n = press
    }

    private suspend fun runCoinLoop(scope: CoroutineScope) {
        val coins = helper as dx3
        val state = target as PkBattleSessionState
        val endsAt = state.resultPhaseEndsAtMillis
        // Leaves coins untouched unless the battle has ended, an outcome exists and endsAt is
        // positive.
        if (!state.battleEnded || state.outcome == null || endsAt <= 0L) {
            return
        }

        // Resets to 0 and then adds 1 after each 500 ms; with 2000 ms left, the time check passes
        // at about 0, 500, 1000 and 1500 ms, giving four increments.
        coins.h(0)
        while (scope.isActive && System.currentTimeMillis() < endsAt) {
            delay(500)
            coins.h(coins.g() + 1)
        }
    }

    private suspend fun runScrollAnimation(scope: tn4) {
        val target = target as vn4
        val state = helper as ae4
        // The end value comes from target.f(timestamp); c74.a goes from 0f to it, passing
        // r83.b0(0f, 0f, null, 7) and a qe callback built from state, target, scope and 10.
        val currentDelta = target.f(timestamp)
        val onFrame = qe(state, target, scope, 10)
        c74.a(0f, currentDelta, 0f, r83.b0(0f, 0f, null, 7), onFrame)
    }

    private suspend fun runStateUpdate() {
        val state = target as dk3
        val scope = helper as yi3?
        val oldPending = state.getValue() as s54?

        oldPending?.let {
            // An earlier s54 is answered with an r54 and the state is cleared first, so the scope
            // sees the cancel before the new value.
            val cancel = r54(it)
            scope?.b(cancel)
            state.setValue(null)
        }

        // With a null helper the state is still replaced, but nothing is sent.
        val newPending = s54(timestamp)
        scope?.b(newPending)
        state.setValue(newPending)
    }
}
