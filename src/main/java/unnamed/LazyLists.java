package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/**
 * foundation's LazyRow and LazyColumn, and the rectangle shape, under the names the compiled
 * composables call. {@code defaults} marks the arguments left at their default (bit 0 modifier, 1
 * state, 2 content padding, 3 reverse layout, 4 arrangement, 5 alignment, 6 fling behavior, 7 user
 * scrolling).
 */
public final class LazyLists {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private LazyLists() {
    }

    /** A LazyRow; its compiled form passes the arrangement before the alignment and reverseLayout last. */
    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
                (Arrangement.Horizontal) LibraryValue.of(horizontalArrangement), (Alignment.Vertical) verticalAlignment,
                (FlingBehavior) flingBehavior, true, null, content, composer, 0, (defaults & 0xFF) | (1 << 8));
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        Lists.ListPanel(modifier, state, contentPadding, reverseLayout, LibraryValue.of(verticalArrangement),
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
