package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * What ActionCallback's effect undoes when it leaves the composition: mode 0 takes the Agora
 * manager the action was given out of its channel.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Function1 action;
    public final Object state;
    public final int mode;

    public DisposeCallback(Function1 action, Object state, int mode) {
        this.action = action;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                ((AgoraManager) this.state).leaveChannel();
                return;
            default:
                throw new UnsupportedOperationException("DisposeCallback mode " + this.mode);
        }
    }
}
