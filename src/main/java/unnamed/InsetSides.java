package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/**
 * The window insets of the inset types {@code types} (the platform's bits: 1 status bars, 2
 * navigation bars, 4 caption bar, 8 keyboard, 128 display cutout) on the sides {@code sides}
 * (WindowInsetsSides' bits: 9 the start, 6 the end, 16 the top, 32 the bottom); e.g. (3, 9) the
 * system bars at the start of a header (a navigation bar on that side in landscape).
 */
public final class InsetSides {
    public final int types;
    public final int sides;

    public InsetSides(int types, int sides) {
        this.types = types;
        this.sides = sides;
    }

    /** Padding by these insets, read where the modifier is composed. */
    public Modifier padding(Modifier modifier) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (Function3<Modifier, Composer, Integer, Modifier>) (m, composer, changed) ->
                        WindowInsetsPaddingKt.windowInsetsPadding(m, insets(composer)));
    }

    public WindowInsets insets(Composer composer) {
        WindowInsets.Companion all = WindowInsets.Companion;
        WindowInsets insets = null;
        if ((types & 1) != 0) {
            insets = union(insets, WindowInsets_androidKt.getStatusBars(all, composer, 6));
        }
        if ((types & 2) != 0) {
            insets = union(insets, WindowInsets_androidKt.getNavigationBars(all, composer, 6));
        }
        if ((types & 4) != 0) {
            insets = union(insets, WindowInsets_androidKt.getCaptionBar(all, composer, 6));
        }
        if ((types & 8) != 0) {
            insets = union(insets, WindowInsets_androidKt.getIme(all, composer, 6));
        }
        if ((types & 128) != 0) {
            insets = union(insets, WindowInsets_androidKt.getDisplayCutout(all, composer, 6));
        }
        return InsetsModifiers.onSides(insets != null ? insets : WindowInsetsKt.WindowInsets(0, 0, 0, 0), sides);
    }

    private static WindowInsets union(WindowInsets first, WindowInsets second) {
        return first == null ? second : WindowInsetsKt.union(first, second);
    }
}
