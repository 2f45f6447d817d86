/*
 * A restricted suspend lambda, run with an AwaitPointerEventScope receiver, that tracks a press on
 * pointer input. It waits for a first down, consumes it and reports the press through launched
 * coroutines. Then it waits with a timeout for the up and calls onTap with the up position when
 * there is one. create stores the receiver in pointerScope, and invokeSuspend drives a labelled
 * state machine. Before each suspension, the locals still needed go into the spill fields and
 * label, and the matching when branch reads them back. Press-state updates are launched on
 * coroutineScope, so the pointer loop does not wait for them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerEventAwaitScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import unnamed.CoroutineLauncher as CoroutineBuilders
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class TimeoutCollectLambda(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onTap: Function1<Any?, Any?>,
    @JvmField val pressScope: PressScope,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Spill slots whose meaning depends on label. At 2, spill0 holds the first down change, and
     * spill1 and spillRef hold the up reference. At 3, spill0 holds the up reference. At 4 and 5,
     * spill0 holds the tap reference, and at 5 spill1 holds the second down change.
     */
    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spillRef: Ref.ObjectRef<Any?>? = null
    /**
     * The timeout saved across suspension and read back at labels 2 and 4.
     */
    @JvmField var spillTimeout: Long = 0L
    @JvmField var label: Int = 0
    /**
     * Holds the receiver passed to create until the first run, then the await scope saved before
     * each suspension. It is cleared before label 6.
     */
    @JvmField var pointerScope: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val onTap = this.onTap
        val pressScope = this.pressScope
        // A fresh instance per invocation keeps the spill fields and label of separate gestures
        // apart.
        val lambda = TimeoutCollectLambda(coroutineScope, onPress, onTap, pressScope, completion as Continuation<Any?>)
        lambda.pointerScope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerEventAwaitScope, p2 as Continuation<*>) as TimeoutCollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        val coroutineScope = this.coroutineScope
        val onPress = this.onPress
        val onTap = this.onTap
        val pressScope = this.pressScope
        val suspended = COROUTINE_SUSPENDED
        // Each `return@name` continues right after the block with that name.
        run finish@{
            lateinit var upRef: Ref.ObjectRef<Any?>
            run released@{
                run cancelled@{
                    var timeout = 0L
                    lateinit var awaitScope: PointerEventAwaitScope
                    run timedOut@{
                        lateinit var resultRef: Ref.ObjectRef<Any?>
                        var upChange: Any? = null
                        run upReceived@{
                            var down: Any? = null
                            run firstDown@{
                                run doubleTapDone@{
                                    lateinit var tapRef: Ref.ObjectRef<Any?>
                                    lateinit var tapScope: PointerEventAwaitScope
                                    run secondTapEnded@{
                                        // label picks where to continue: 0 starts the gesture, and
                                        // 1 to 6 each resume after one particular suspending call.
                                        when (label) {
                                            0 -> {
                                                result.throwOnFailure()
                                                awaitScope = this.pointerScope as PointerEventAwaitScope
                                                this.pointerScope = awaitScope
                                                this.label = 1
                                                // this is passed as the continuation, so if
                                                // awaitFirstDown suspends, the down change arrives
                                                // at label 1.
                                                down = TapGestureSupport.awaitFirstDown(awaitScope, this, 3)
                                                if (down === suspended) {
                                                    return suspended
                                                }
                                                return@firstDown
                                            }
                                            1 -> {
                                                awaitScope = this.pointerScope as PointerEventAwaitScope
                                                result.throwOnFailure()
                                                down = result.value
                                                return@firstDown
                                            }
                                            2 -> {
                                                timeout = this.spillTimeout
                                                resultRef = this.spillRef as Ref.ObjectRef<Any?>
                                                upRef = this.spill1 as Ref.ObjectRef<Any?>
                                                awaitScope = this.pointerScope as PointerEventAwaitScope
                                                // A timeout thrown while waiting for the up is
                                                // delivered through result, so the catch sends
                                                // control to the timed-out path instead of failing.
                                                try {
                                                    result.throwOnFailure()
                                                    upChange = result.value
                                                    return@upReceived
                                                } catch (e: PointerEventTimeoutCancellationException) {
                                                    return@timedOut
                                                }
                                            }
                                            3 -> {
                                                upRef = this.spill0 as Ref.ObjectRef<Any?>
                                                result.throwOnFailure()
                                                // The gesture ended after a timeout; control moves
                                                // on to PressFinishLambda kind 5 and the final upRef
                                                // check.
                                                return@cancelled
                                            }
                                            4 -> {
                                                val secondTimeout = this.spillTimeout
                                                tapRef = this.spill0 as Ref.ObjectRef<Any?>
                                                tapScope = this.pointerScope as PointerEventAwaitScope
                                                result.throwOnFailure()
                                                // A null second down means no second press came, so
                                                // onTap fires once with the first tap's position and
                                                // finish skips everything else.
                                                val secondDown = result.value as PointerChange?
                                                if (secondDown == null) {
                                                    val position = (tapRef.element as PointerChange).position
                                                    onTap.invoke(position)
                                                    return@finish
                                                }
                                                // A second press starts its own press cycle: the
                                                // press state is reset and, unless onPress is the
                                                // no-op marker, the press is reported.
                                                CoroutineBuilders.launch(coroutineScope, null, ResetPressLambda(pressScope, null, 2), 3)
                                                if (onPress !== TapGestureSupport.NO_PRESS_GESTURE) {
                                                    CoroutineBuilders.launch(coroutineScope, null, OnPressLambda(onPress, pressScope, secondDown, null, 2), 3)
                                                }
                                                val timeoutLambda: TapTimeoutLambda
                                                try {
                                                    val scope = this.coroutineScope
                                                    timeoutLambda = TapTimeoutLambda(scope, onTap, tapRef, pressScope, null)
                                                } catch (e: PointerEventTimeoutCancellationException) {
                                                    return@secondTapEnded
                                                }
                                                try {
                                                    this.pointerScope = tapScope
                                                    this.spill0 = tapRef
                                                    this.spill1 = secondDown
                                                    this.label = 5
                                                    // If the timed wait completes, the gesture is
                                                    // finished. A timeout, whether thrown here or
                                                    // delivered at label 5, leads to the secondTapEnded
                                                    // path.
                                                    if (tapScope.withTimeout(secondTimeout, timeoutLambda, this) === suspended) {
                                                        return suspended
                                                    }
                                                    return@finish
                                                } catch (e: PointerEventTimeoutCancellationException) {
                                                }
                                                return@secondTapEnded
                                            }
                                            5 -> {
                                                tapRef = this.spill0 as Ref.ObjectRef<Any?>
                                                tapScope = this.pointerScope as PointerEventAwaitScope
                                                try {
                                                    result.throwOnFailure()
                                                    return@finish
                                                } catch (e: PointerEventTimeoutCancellationException) {
                                                    return@secondTapEnded
                                                }
                                            }
                                            6 -> {
                                                result.throwOnFailure()
                                                return@doubleTapDone
                                            }
                                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                    }
                                    // Reached when the second-tap wait timed out. onTap fires with
                                    // the first tap's position, and the spill fields are cleared
                                    // because nothing more is needed from them. The code then
                                    // suspends in awaitGestureEnd at label 6.
                                    val position = (tapRef.element as PointerChange).position
                                    onTap.invoke(position)
                                    this.pointerScope = null
                                    this.spill0 = null
                                    this.spill1 = null
                                    this.label = 6
                                    if (TapGestureSupport.awaitGestureEnd(tapScope, this) === suspended) {
                                        return suspended
                                    }
                                }
                                // PressFinishLambda kind 2 runs after that wait, and finish then
                                // skips the upRef check below, so onTap is not called a second
                                // time.
                                CoroutineBuilders.launch(coroutineScope, null, PressFinishLambda(pressScope, null, 2), 3)
                                return@finish
                            }
                            val firstChange = down as PointerChange
                            // The first down is marked consumed so other pointer handlers see it
                            // as handled.
                            firstChange.consume()
                            CoroutineBuilders.launch(coroutineScope, null, ResetPressLambda(pressScope, null, 1), 3)
                            // NO_PRESS_GESTURE is compared by identity; when onPress is that
                            // marker, no press callback is launched.
                            if (onPress !== TapGestureSupport.NO_PRESS_GESTURE) {
                                CoroutineBuilders.launch(coroutineScope, null, OnPressLambda(onPress, pressScope, firstChange, null, 1), 3)
                            }
                            // upRef receives the up change and keeps the null element of a new
                            // ObjectRef if none is recorded.
                            upRef = Ref.ObjectRef()
                            timeout = 4611686018427387903L
                            try {
                                val waitForUp = WaitForUpLambda(2, null)
                                this.pointerScope = awaitScope
                                this.spill0 = firstChange
                                this.spill1 = upRef
                                this.spillRef = upRef
                                this.spillTimeout = 4611686018427387903L
                                this.label = 2
                                // withTimeout throws PointerEventTimeoutCancellationException when
                                // the limit passes, and the catch turns that into the timed-out
                                // path. If the call suspends, the up change arrives at label 2.
                                upChange = awaitScope.withTimeout(4611686018427387903L, waitForUp, this)
                                if (upChange === suspended) {
                                    return suspended
                                }
                                // resultRef and upRef are the same reference, so the write below
                                // sets upRef.element to the up change.
                                resultRef = upRef
                            } catch (e: PointerEventTimeoutCancellationException) {
                                return@timedOut
                            }
                        }
                        try {
                            resultRef.element = upChange
                            val up = upRef.element
                            // A null up ends the press through PressFinishLambda kind 3. A
                            // non-null up is consumed and ends it through kind 4. Both reach the
                            // upRef check below, which calls onTap only for a non-null up; for
                            // example, an up change leads to kind 4 and then to onTap with its
                            // position.
                            if (up == null) {
                                CoroutineBuilders.launch(coroutineScope, null, PressFinishLambda(pressScope, null, 3), 3)
                                return@released
                            }
                            (up as PointerChange).consume()
                            CoroutineBuilders.launch(coroutineScope, null, PressFinishLambda(pressScope, null, 4), 3)
                            return@released
                        } catch (e: PointerEventTimeoutCancellationException) {
                        }
                    }
                    // Timed-out path: the locals are spilled and label set to 3, and
                    // awaitGestureEnd runs before the press finishes with kind 5.
                    this.pointerScope = awaitScope
                    this.spill0 = upRef
                    this.spill1 = null
                    this.spillRef = null
                    this.spillTimeout = timeout
                    this.label = 3
                    if (TapGestureSupport.awaitGestureEnd(awaitScope, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineBuilders.launch(coroutineScope, null, PressFinishLambda(pressScope, null, 5), 3)
            }
            // Reached after a single press ends. onTap fires only when an up change was recorded,
            // so a press that timed out before any up was stored calls no tap callback.
            val up = upRef.element
            if (up != null) {
                val position = (up as PointerChange).position
                onTap.invoke(position)
            }
        }
        return Unit
    }
}
