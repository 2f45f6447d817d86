package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * What an effect or a flow undoes when it ends: mode 0 (ActionCallback's effect leaving the
 * composition) takes the Agora manager the action was given out of its channel; kind 20 disposes
 * the handle it holds (a flow's close action).
 */
public final class DisposeCallback implements DisposableEffectResult, Function0<Unit> {
    public final Function1 action;
    public final Object state;
    public final int mode;

    public DisposeCallback(Function1 action, Object state, int mode) {
        this.action = action;
        this.state = state;
        this.mode = mode;
    }

    public DisposeCallback(Object target, int kind) {
        this(null, target, kind);
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                ((AgoraManager) this.state).leaveChannel();
                return;
            case 20:
                ((DisposableHandle) this.state).dispose();
                return;
            default:
                throw new UnsupportedOperationException("DisposeCallback mode " + this.mode);
        }
    }

    @Override
    public final Unit invoke() {
        dispose();
        return Unit.INSTANCE;
    }
}
