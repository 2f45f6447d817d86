package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A scrollable state under the names the app's scroll controllers implement: dispatch runs a
 * scroll block (Compose's scroll), isInProgress tells whether one runs. As a ScrollableState it
 * plugs into Compose's scroll modifiers.
 */
public interface SwipeHandler extends ScrollableState {
    Object dispatch(MutatePriority priority, Function2 block, Continuation continuation);

    boolean isInProgress();

    @Override
    float dispatchRawDelta(float delta);

    @Override
    boolean getCanScrollForward();

    @Override
    boolean getCanScrollBackward();

    @Override
    default Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return dispatch(priority, block, continuation);
    }

    @Override
    default boolean isScrollInProgress() {
        return isInProgress();
    }
}
