/*
 * Acts as a DisposableEffect body. When invoked with the effect scope, it runs the captured action
 * on the captured state at once and returns a DisposeCallback holding the same action and state.
 * That callback is tagged 0 when mode is 0 and 1 for any other mode.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final int mode;
    public final Function1 action;
    public final Object state;

    public ActionCallback(Function1 action, Object surfaceViewRenderer, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = surfaceViewRenderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (this.mode) {
            case 0:
                // getClass() serves only as a null check on the scope; the scope is not otherwise
                // used.
                scope.getClass();
                this.action.invoke(this.state);
                return new DisposeCallback(this.action, this.state, 0);
            default:
                scope.getClass();
                this.action.invoke(this.state);
                return new DisposeCallback(this.action, this.state, 1);
        }
    }

}
