package unnamed;

import android.media.Ringtone;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect undoes when it leaves the composition; kind 10 stops the ringing ringtone. */
public final class LambdaResult implements DisposableEffectResult {
    public final int kind;

    public LambdaResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        synchronized (RuntimeSupport.ringtoneLock) {
            Ringtone ringtone = RuntimeSupport.currentRingtone;
            RuntimeSupport.currentRingtone = null;
            if (ringtone != null) {
                try {
                    ringtone.stop();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
