/*
 * Swipe or scroll state that routes every scroll and raw drag delta through one SwipeDispatcher,
 * built around a SwipeRunnable of this controller. It keeps three index-keyed values, created from
 * the constructor argument, 0 and Integer.MAX_VALUE, and two derived states that say whether
 * scrolling forward or backward is possible. scrollTo turns a target into a delta from the current
 * minOffset value and hands it to CommonUtils.scrollBy.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeController implements SwipeHandler {
    public static final SinkWrapper DEFAULT_SPRING;
    public float progress;
    public final CallDurationProvider minOffset;
    public final CallDurationProvider maxOffset;
    public final ActionFlow velocityTracker;
    public final CallDurationProvider offsetLimit;
    public final SwipeDispatcher flingDecay;
    public final State canScrollForward;
    public final State canScrollBackward;

    static {
        SwipeAxisMode axisMode = SwipeAxisMode.DEFAULT;
        SwipeBehavior behavior = SwipeBehavior.DEFAULT;
        SinkWrapper defaults = SinkDefaults.DEFAULT;
        // Built once at class load and shared by every instance, using 5 with the default axis
        // mode and behavior.
        DEFAULT_SPRING = new SinkWrapper(5, axisMode, behavior, false);
    }

    public SwipeController(int i) {
        // The constructor argument seeds minOffset, which scrollTo treats as the current position.
        this.minOffset = CommonUtils.createIndexedKey(i);
        this.maxOffset = CommonUtils.createIndexedKey(0);
        this.velocityTracker = new ActionFlow();
        this.offsetLimit = CommonUtils.createIndexedKey(Integer.MAX_VALUE);
        SwipeRunnable swipeRunnable = new SwipeRunnable(this, 12);
        this.flingDecay = new SwipeDispatcher(swipeRunnable);
        // derivedStateOf recomputes each flag only when the state it reads changes.
        // NonEmptyCheckLambda kind 1 backs the forward flag and kind 0 backs the backward flag.
        this.canScrollForward = PackOps.derivedStateOf(new NonEmptyCheckLambda(this, 1));
        this.canScrollBackward = PackOps.derivedStateOf(new NonEmptyCheckLambda(this, 0));
    }

    @Override // unnamed.SwipeHandler
    public final Object dispatch(MutatePriority dispatchPriority, Function2 composeFunction2, Continuation continuation) {
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so callers see either
        // suspension or completion and never the dispatcher's own value.
        Object dispatch = this.flingDecay.dispatch(dispatchPriority, composeFunction2, continuation);
        if (dispatch == CoroutineState.COROUTINE_SUSPENDED) {
            return dispatch;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.SwipeHandler
    public final boolean isInProgress() {
        return this.flingDecay.isInProgress();
    }

    @Override // unnamed.SwipeHandler
    public final boolean getCanScrollBackward() {
        // The value is unboxed, so the derived state must hold a non-null Boolean.
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override // unnamed.SwipeHandler
    public final boolean getCanScrollForward() {
        return (Boolean) this.canScrollForward.getValue();
    }

    @Override // unnamed.SwipeHandler
    public final float dispatchRawDelta(float f) {
        return this.flingDecay.dispatchRawDelta(f);
    }

    public final Object scrollTo(int i, Continuation continuation) {
        // The delta is the target minus the current minOffset value. For example, at 3,
        // scrollTo(10) scrolls by 7 and scrollTo(0) scrolls by -3.
        return CommonUtils.scrollBy(this, i - this.minOffset.getIntValue(), continuation);
    }
}
