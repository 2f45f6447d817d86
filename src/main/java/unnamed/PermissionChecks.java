/*
 * Returns ContextCompat's result unchanged: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), read
 * fresh on each call.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A runtime permission's state (0 granted). */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
