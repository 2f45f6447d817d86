package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class EmulatorCheck {
    public static final int ENABLED;

    static {
        ENABLED = 0;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        fingerprint.getClass();
        // The result of the Robolectric check is not used
        fingerprint.equals("robolectric");
    }
}
