package unnamed;

import android.media.Ringtone;

/** Ringtone calls that API 28 added; callers check the version first. */
public final class RingtoneApi {
    private RingtoneApi() {
    }

    /** An incoming call rings until it is answered or stopped. */
    public static void applyApi28(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
