/*
 * Sets config once at class load: an ep0(23) when the lowercased Build.FINGERPRINT is exactly
 * "robolectric", otherwise null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricSupport
{
  public static final ep0 config;

  static {
    String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
    config = fingerprint.equals("robolectric")
      ? new ep0(23)
      : null;
  }
}
