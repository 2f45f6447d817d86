/*
 * Answers from NotificationManagerCompat whether notifications are turned on for this app.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications. */
public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
