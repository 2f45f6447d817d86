package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * One-argument bodies shared by a class. Kind 2 is a press handler's DisposableEffect for its
 * interaction source: when the effect leaves (the source changed or the composable went away), a
 * press still in progress is reported cancelled and forgotten.
 */
public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState pressHolder;
    public final MutableInteractionSource source;

    public StateUpdater(int kind, MutableState pressHolder, MutableInteractionSource source) {
        this.kind = kind;
        this.pressHolder = pressHolder;
        this.source = source;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 2) {
            // Only kind 2 is built anywhere in the tree.
            throw new UnsupportedOperationException("StateUpdater kind " + kind);
        }
        ((DisposableEffectScope) argument).getClass();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                Object press = pressHolder.getValue();
                if (press instanceof PressInteraction.Press) {
                    source.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                }
                pressHolder.setValue(null);
            }
        };
    }
}
