/*
 * Default scroll distance for bringing an item into view, plus a default animation spec taken from
 * the companion.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface BringIntoViewSpec {
    /**
     * Returns zero if the item fits or overflows both edges; otherwise the edge delta with the
     * smaller magnitude, so offset -10, size 50 and container 100 give -10.
     */
    default float a(float offset, float size, float containerSize) {
        float end = offset + size;
        if (offset < 0.0f || end > containerSize) {
            if (offset >= 0.0f || end <= containerSize) {
                return Math.abs(offset) < Math.abs(end - containerSize) ? offset : end - containerSize;
            }
            return 0.0f;
        }
        return 0.0f;
    }

    default AnimationSpec b() {
        return BringIntoViewSpecCompanion.b;
    }

    BringIntoViewSpecCompanion a = BringIntoViewSpecCompanion.a;
}
