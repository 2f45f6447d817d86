/*
 * Each of the seven methods hands its seven arguments, unchanged and in the same order, to
 * material3's Icon through MangledCalls.call, so the methods differ only in name. None of them
 * adds a click target or button of its own. The tint is a color in its packed long form. changed
 * and defaults are Compose's bit masks and are passed through without being read here.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The material Icon composable under the names the app's compiled composables call: an image
 * vector or a painter, its description, modifier and tint; {@code defaults} marks the arguments
 * left at their default.
 */
public final class IconButtonCompose {
    private IconButtonCompose() {
    }

    /**
     * icon is typed Object so one signature takes either an ImageVector or a Painter. The Java
     * compiler checks neither kind, so a wrong object shows up only when the call runs.
     */
    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The target is named by a string because its compiled name holds a hyphen, which Java
        // source cannot spell. The compiler cannot check that string, so a mismatch appears only
        // at run time.
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void iconButton(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void IconButton(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void a(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void painterIconButton(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }
}
