package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * A disposable effect bound to a lifecycle owner. Kind 2 (Utils.BackHandler): adds the back
 * callback to the dispatcher for the owner's lifecycle and removes it when the effect leaves.
 */
public final class LifecycleLambda implements Function1 {
    private final Object first;
    private final LifecycleOwner owner;
    private final Object third;
    private final int kind;

    public LifecycleLambda(Object first, LifecycleOwner owner, Object third, int kind) {
        this.first = first;
        this.owner = owner;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 2) {
            throw new UnsupportedOperationException("LifecycleLambda kind " + kind);
        }
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
        OnBackPressedCallback callback = (OnBackPressedCallback) third;
        dispatcher.addCallback(owner, callback);
        return (DisposableEffectResult) callback::remove;
    }
}
