package unnamed;

/**
 * The step before CallForegroundService creates its channel. Channels are created idempotently by
 * NotificationManager, so nothing needs preparing beforehand.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void prepareChannels() {
    }
}
