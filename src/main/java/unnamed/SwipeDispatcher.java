package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs scroll blocks one at a time (a newer block of equal or higher priority cancels the running
 * one) and hands every delta to the consume function, which returns the part it used: Compose's
 * default scrollable state.
 */
public final class SwipeDispatcher {
    public final ScrollableState state;

    public SwipeDispatcher(Function1 consumeScrollDelta) {
        this.state = ScrollableStateKt.ScrollableState(consumeScrollDelta);
    }

    public final Object dispatch(MutatePriority priority, Function2 block, Continuation continuation) {
        return this.state.scroll(priority, block, continuation);
    }

    public final boolean isInProgress() {
        return this.state.isScrollInProgress();
    }

    public final float dispatchRawDelta(float delta) {
        return this.state.dispatchRawDelta(delta);
    }
}
