package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The node updater of the lowered composables: hands a value to a setter of the current node on
 * insertion, or when it differs from the value remembered for it; and the window-insets paddings
 * some screens apply.
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The same update with the value ahead of its setter. */
    public static void set(Composer composer, Object value, Function2 block) {
        set(composer, block, value);
    }

    public static void update(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    public static void m(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    /** The window-insets paddings the screens put around their content. */
    public static Modifier statusBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    public static Modifier safeDrawingPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }

    public static Modifier imePadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** The modifier padded by the keyboard, so the content stays above it. */
    public static Modifier padded(Modifier modifier) {
        return InsetsModifiers.imePadding(modifier);
    }

    /** A packed size in pixels (Size) of a width and a height. */
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The navigation bars' padding, which keeps a sheet's content above them. */
    public static Modifier insetsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
