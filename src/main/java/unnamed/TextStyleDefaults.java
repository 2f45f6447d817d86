package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The bottom sheet's defaults (material3 BottomSheetDefaults) under the names the app's compiled
 * composables use: the sheet's drag handle (modifier, width, height, shape, color; {@code defaults}
 * marks the arguments left at their default).
 */
public final class TextStyleDefaults {
    public static final TextStyleDefaults DEFAULT = new TextStyleDefaults();
    public static final TextStyleDefaults shared = DEFAULT;

    private TextStyleDefaults() {
    }

    public void title(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        MangledCalls.call(BottomSheetDefaults.class, "DragHandle-lgZ2HuY", BottomSheetDefaults.INSTANCE, modifier, width, height, shape, color, composer, changed, defaults);
    }

    public void render(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        title(modifier, width, height, shape, color, composer, changed, defaults);
    }
}
