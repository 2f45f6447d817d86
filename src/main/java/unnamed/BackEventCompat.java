/*
 * Snapshots a platform BackEvent into four final fields, reading touch position, progress and
 * swipe edge through the shared BackEventHelper, and formats them for logging.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    /**
     * Fraction of the back gesture as reported by the platform event.
     */
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchX = backEventHelper.getTouchX(backEvent);
        float touchY = backEventHelper.getTouchY(backEvent);
        float progress = backEventHelper.getProgress(backEvent);
        int swipeEdge = backEventHelper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The helper finishes the string with the swipe edge and the '}' passed to it, then
        // returns it.
        return ComposeHelper.endWithInt(sb, this.swipeEdge, '}');
    }
}
