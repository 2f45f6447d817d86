package unnamed;

import android.media.Ringtone;

/** Process-wide state: the incoming-call ringtone that is ringing, guarded by ringtoneLock. */
public final class RuntimeSupport {
    public static final Object ringtoneLock = new Object();
    public static Ringtone currentRingtone;

    private RuntimeSupport() {
    }
}
