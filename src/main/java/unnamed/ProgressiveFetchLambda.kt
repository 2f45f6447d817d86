/*
 * A suspend lambda that animates animatedValue from input toward the view's target, waits for the
 * animation to end, and reports how it ended. invokeSuspend seeds the animation state, builds a
 * snapshot and passes it, together with a per-frame AnimationFrameLambda, to
 * AnimationDriver.animate. snapshot and finished are kept in fields so the outcome can be built
 * after a resume at label 1. Every exit path, cancellation included, calls AnimatedValue.reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class ProgressiveFetchLambda(
    @JvmField val animatedValue: AnimatedValue,
    @JvmField val input: Any?,
    @JvmField val view: SubListView,
    @JvmField val startTime: Long,
    @JvmField val onResult: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * snapshot and finished are kept across suspension; they are lateinit because only the label 0
     * branch sets them, before animate is called.
     */
    lateinit var snapshot: AnimationSnapshot;
    lateinit var finished: Ref.BooleanRef;
    @JvmField var label = 0;


    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val startTime = this.startTime;
        val onResult = this.onResult;
        return ProgressiveFetchLambda(animatedValue, input, view, startTime, onResult, completion as Continuation<Any?>);
    }

    override fun invoke(p1: Any?): Any? {
        return (this.create(p1 as Continuation<*>) as ProgressiveFetchLambda).invokeSuspend(
            Result.success(Unit)
        );
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val view = this.view;
        val label = this.label;
        val animatedValue = this.animatedValue;
        val finished: Ref.BooleanRef;
        val snapshot: AnimationSnapshot;
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            finished = this.finished;
            snapshot = this.snapshot;
            try {
                result.throwOnFailure();
            } catch (e: CancellationException) {
                AnimatedValue.reset(animatedValue);
                throw e;
            }
        } else {
            result.throwOnFailure();
            val outcome: Any?;
            try {
                // The converter turns input into vector form, which is written as the starting
                // vector of the animation state.
                animatedValue.animationState.vector = animatedValue.converter.toVector.invoke(input) as ValueVector;
                val target = view.target;
                animatedValue.targetValue.value = target;
                animatedValue.isRunning.value = true;
                val current = animatedValue.animationState;
                val value = current.valueState.value;
                val vector = UiHelpers.copyList(current.vector);
                val frameTime = current.frameTime;
                val running = current.running;
                snapshot = AnimationSnapshot(current.converter, value, vector, frameTime, Long.MIN_VALUE, running);
                // finished is shared with the frame lambda and is read after animate returns to
                // pick the end reason.
                finished = Ref.BooleanRef();
                val startTime = this.startTime;
                val frameLambda = AnimationFrameLambda(animatedValue, snapshot, this.onResult, finished, 0);
                this.snapshot = snapshot;
                this.finished = finished;
                // Set before animate so that, if it suspends, the resumption restores snapshot and
                // finished from the fields.
                this.label = 1;
                outcome = AnimationDriver.animate(snapshot, view, startTime, frameLambda, this);
            } catch (e: CancellationException) {
                AnimatedValue.reset(animatedValue);
                throw e;
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        try {
            // The end reason is 1 when finished.element was set during the run and 2 otherwise;
            // for example, if the frame lambda never set it, the outcome carries 2.
            val endReason = if (!finished.element) 2 else 1;
            AnimatedValue.reset(animatedValue);
            return AnimationOutcome(endReason, 0, snapshot);
        } catch (e: CancellationException) {
            AnimatedValue.reset(animatedValue);
            throw e;
        }
    }

}
