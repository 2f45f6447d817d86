/*
 * Records the outcome of a Media3 playback into two caller-owned AtomicBooleans, so another thread
 * can poll for completion or failure. Reaching STATE_ENDED sets completed, and any player error is
 * logged as a warning and sets failed. Neither flag is ever cleared here.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GiftVideoListener implements Player.Listener {

    public final AtomicBoolean completed;
    public final AtomicBoolean failed;

    public GiftVideoListener(AtomicBoolean completed, AtomicBoolean failed) {
        this.completed = completed;
        this.failed = failed;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            this.completed.set(true);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Log.w("GiftOverlay", "CRM gift video ExoPlayer error", error);
        this.failed.set(true);
    }
}
