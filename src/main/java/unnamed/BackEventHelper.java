/*
 * Wraps the platform BackEvent getters in a shared singleton, so callers read the touch position,
 * gesture progress and swipe edge through one instance.
 */
package unnamed;

import android.window.BackEvent;

/** Reads a framework back event. */
public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /**
     * Progress goes from 0 to 1 as the back gesture advances.
     */
    public float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
