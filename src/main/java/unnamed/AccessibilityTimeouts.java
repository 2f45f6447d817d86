/*
 * Forwards a content duration and its duration-type flags to the platform accessibility manager,
 * which returns the timeout recommended for the user's accessibility settings.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    public static final AccessibilityTimeouts instance = new AccessibilityTimeouts();

    public final int getRecommendedTimeout(AccessibilityManager manager, int durationMillis, int durationTypes) {
        return manager.getRecommendedTimeoutMillis(durationMillis, durationTypes);
    }
}
