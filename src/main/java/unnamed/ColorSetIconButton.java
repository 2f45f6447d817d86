package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The material3 icon button as the app's compiled code calls it: onClick, modifier, enabled, its
 * four colors (container, content, disabled container, disabled content) and content, without
 * interaction source and shape (left at their defaults).
 */
public final class ColorSetIconButton {
    private ColorSetIconButton() {
    }

    public static void iconButton(Thunk onClick, Modifier modifier, boolean enabled, ColorSet colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonColors buttonColors = colors == null ? null : (IconButtonColors) MangledCalls.construct(
                IconButtonColors.class, colors.topColor, colors.middleColor, colors.bottomColor, colors.accentColor);
        // content moves from the fifth parameter slot to the seventh (after interactionSource and
        // shape); those two are always left at their defaults.
        int libraryChanged = (changed & 0x1fff) | (((changed >> 13) & 7) << 19);
        int libraryDefaults = (defaults & 14) | 48;
        IconButtons.IconButton(onClick, modifier, enabled, buttonColors, null, null, content, composer, libraryChanged,
                libraryDefaults);
    }
}
