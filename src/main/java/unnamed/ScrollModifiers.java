/*
 * Thin static wrappers that let Java composables use Compose scrolling: remember a scroll state
 * once, then pass it to the vertical or horizontal modifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A vertically or horizontally scrolling modifier and its remembered scroll state (Modifier.verticalScroll, rememberScrollState). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, a null fling behaviour means the default fling, and the direction
        // is not reversed; the horizontal form uses the same settings.
        return ScrollKt.verticalScroll(modifier, state, true, (androidx.compose.foundation.gestures.FlingBehavior) null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, (androidx.compose.foundation.gestures.FlingBehavior) null, false);
    }
}
