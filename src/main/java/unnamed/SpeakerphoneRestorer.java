/*
 * Restores the speakerphone setting when a Compose disposable effect ends: dispose writes the
 * saved speakerphoneOn value back to the AudioManager, but only if restoreNeeded was true at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import android.media.AudioManager;

// On dispose, sets the speakerphone back to the saved state if requested.
public final class SpeakerphoneRestorer implements DisposableEffectResult {
    public final boolean restoreNeeded;
    public final AudioManager audioManager;
    public final boolean speakerphoneOn;

    public SpeakerphoneRestorer(boolean restoreNeeded, AudioManager am, boolean speakerphoneOn) {
        this.restoreNeeded = restoreNeeded;
        this.audioManager = am;
        this.speakerphoneOn = speakerphoneOn;
    }

    @Override
    public final void dispose() {
        if (restoreNeeded) {
            audioManager.setSpeakerphoneOn(speakerphoneOn);
        }
    }
}
