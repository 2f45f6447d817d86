/*
 * Frees a MediaPlayer as soon as it finishes playing, swallowing any throwable that release
 * raises.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ReleasePlayerOnCompletion implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.release();
        } catch (Throwable unused) {
        }
    }
}
