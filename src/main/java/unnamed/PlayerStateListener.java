package unnamed;

import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

/** Marks the given state true on the handler's thread once the player reaches its end. */
public final class PlayerStateListener implements Player.Listener {
    public final Handler handler;
    public final MutableState ended;

    public PlayerStateListener(Handler handler, MutableState ended) {
        this.handler = handler;
        this.ended = ended;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            this.handler.post(() -> this.ended.setValue(Boolean.TRUE));
        }
    }
}
