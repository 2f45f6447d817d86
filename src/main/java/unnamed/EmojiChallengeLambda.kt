/*
 * A suspend lambda that sends one emoji move for a battle through the view model's repository and
 * then rewrites the UI state, with kind choosing the challenge path or the answer path. create
 * builds a fresh instance with the same captured values, and invoke starts it from label 0.
 * invokeSuspend is a two-step state machine: label 0 calls sendMove and may suspend, and label 1
 * picks up the result on resume. Both paths log a failed send and then update stateFlow either
 * way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Battle
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Sends an emoji challenge (kind 0) or its answer (kind 1) for a battle, then updates the UI state. */
class EmojiChallengeLambda(
    @JvmField val repository: DatingViewModel,
    @JvmField val battle: Battle,
    @JvmField val playerId: String,
    @JvmField val value: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before sendMove and 1 after it suspended. Any other value means the
     * continuation was resumed out of order.
     */
    @JvmField var label = 0

    /**
     * Any kind other than 0 becomes 1 in the copy, and invokeSuspend treats every nonzero kind the
     * same.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> EmojiChallengeLambda(this.repository, this.battle, this.playerId, this.value, completion as Continuation<Any?>, 0)
            else -> EmojiChallengeLambda(this.repository, this.battle, this.playerId, this.value, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Both branches do the same thing; the fresh instance from create keeps each call's label
     * separate.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as EmojiChallengeLambda).invokeSuspend(Result.success(Unit))
            else -> (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as EmojiChallengeLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspend = COROUTINE_SUSPENDED
        val battleRepository = this.repository
        when (this.kind) {
            0 -> {
                val result: Any?
                when (this.label) {
                    0 -> {
                        value.throwOnFailure()
                        val firestore = battleRepository.repository
                        val battleId = this.battle.id
                        // The move carries a single entry, the emoji under the key emoji.
                        val fields = Collections.singletonMap("emoji", this.value)
                        // label is set before the call so that, if sendMove suspends, the
                        // resumption lands in branch 1.
                        this.label = 1
                        result = firestore.sendMove(battleId, this.playerId, "EMOJI_TURN", fields, this)
                        if (result === coroutineSuspend) return coroutineSuspend
                    }
                    1 -> {
                        value.throwOnFailure()
                        // The resumed value is itself a Result wrapping sendMove's outcome, so its
                        // inner value is unwrapped to match what a direct return would give.
                        result = (value.value as Result<*>).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed send is only logged. The state update below still runs, so the UI state
                // is rewritten whether or not the move was sent.
                Result<Any?>(result).exceptionOrNull()?.let { Log.e("DatingViewModel", "setEmojiChallenge", it) }
                val stateFlow = battleRepository.stateFlow
                // Read-modify-write loop: compareAndSet fails if another writer changed the value
                // after it was read, and the copy is then rebuilt from the newer state, so no
                // concurrent update is lost.
                do {
                    val state = stateFlow.value
                } while (!stateFlow.compareAndSet(state,
                        DatingUiState.copyWithDefaults(state as DatingUiState, null, null, null, false, false, false, null, false, null, null, null,
                        false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null,
                        null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false,
                        false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null,
                        null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null,
                        0, false, null, null, null, false, null, null, false, null, false, null, null, null, null,
                        null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                        null, false, false, null, 0L, false, false, 0L, -1, -1, -3, -1, 15)))
                return Unit
            }
            else -> {
                val result: Any?
                when (this.label) {
                    0 -> {
                        value.throwOnFailure()
                        val firestore = battleRepository.repository
                        val battleId = this.battle.id
                        // Same flow as kind 0, but the value goes under the answer key with move
                        // type EMOJI_SOLVE.
                        val fields = Collections.singletonMap("answer", this.value)
                        this.label = 1
                        result = firestore.sendMove(battleId, this.playerId, "EMOJI_SOLVE", fields, this)
                        if (result === coroutineSuspend) return coroutineSuspend
                    }
                    1 -> {
                        value.throwOnFailure()
                        result = (value.value as Result<*>).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The log message differs from the kind 0 path so the two can be told apart. The
                // state rewrite below runs regardless of failure.
                Result<Any?>(result).exceptionOrNull()?.let { Log.e("DatingViewModel", "solveEmojiChallenge", it) }
                val stateFlow = battleRepository.stateFlow
                do {
                    val state = stateFlow.value
                } while (!stateFlow.compareAndSet(state,
                        DatingUiState.copyWithDefaults(state as DatingUiState, null, null, null, false, false, false, null, false, null, null, null,
                        false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null,
                        null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false,
                        false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null,
                        null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null,
                        0, false, null, null, null, false, null, null, false, null, false, null, null, null, null,
                        null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                        null, false, false, null, 0L, false, false, 0L, -1, -1, -3, -1, 15)))
                return Unit
            }
        }
    }
}
