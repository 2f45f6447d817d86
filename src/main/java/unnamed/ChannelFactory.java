package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the "ongoing_calls" notification channel that CallForegroundService posts to. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel createChannel(CharSequence name) {
        // Low importance: the ongoing-call notification stays in the shade without a sound.
        return new NotificationChannel("ongoing_calls", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
        channel.enableVibration(false);
    }
}
