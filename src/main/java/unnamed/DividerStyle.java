package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The thin separator line of the live room's menus (material3 HorizontalDivider): modifier,
 * thickness in dp and color; each set bit of {@code defaults} leaves one of the first four
 * arguments at its default (1 modifier, 2 thickness, 4 and 8 unused by the divider).
 */
public final class DividerStyle {
    public static final DividerStyle INSTANCE = new DividerStyle();

    private DividerStyle() {
    }

    public void draw(Modifier modifier, float thickness, float indent, Object unused, long color, Composer composer, int changed, int defaults) {
        MangledCalls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier == null ? Modifier.Companion : modifier, thickness, color,
                composer, 0, defaults & 3);
    }
}
