package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;

/** Top app bar colors under the short name the app's compiled composables call. */
public final class TopAppBarColorsKit {
    private TopAppBarColorsKit() {
    }

    /**
     * Top app bar colors: container, scrolled container and title colors; {@code defaults} marks
     * the colors left at their default.
     */
    public static TopAppBarColors m(long container, long scrolledContainer, long title, Composer composer, int defaults) {
        return (TopAppBarColors) MangledCalls.call(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
                TopAppBarDefaults.INSTANCE, container, scrolledContainer, 0L, title, 0L, composer, 0,
                defaults | (1 << 2) | (1 << 4));
    }
}
