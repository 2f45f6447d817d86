package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material buttons, painter resources and animation specs under the short names the app's
 * compiled composables call; {@code defaults} marks the arguments left at their default, bit i
 * for the i-th parameter of the library function.
 */
public final class r83 {
    private r83() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults | (1 << 8));
    }

    /**
     * A filled button with the given colors and no border or elevation of its own. It is always
     * enabled: the caller's enabledPlaceholder stands for the defaulted argument (bit 2).
     */
    public static void g(Function0 onClick, Modifier modifier, boolean enabledPlaceholder, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, true, shape, colors, elevation, border, null, null, content, composer,
                changed, (1 << 2) | (elevation == null ? 1 << 5 : 0) | (1 << 7) | (1 << 8));
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults | (1 << 5) | (1 << 8));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, border, null, null, content, composer,
                changed, defaults | (1 << 5) | (1 << 7) | (1 << 8));
    }

    public static Painter P(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The close (x) icon. */
    public static ImageVector B() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** tween(durationMillis, delayMillis, easing); {@code defaults} marks the arguments left at their default. */
    public static TweenSpec k0(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** infiniteRepeatable(animation, repeatMode); repeat mode 1 restarts, 2 reverses. */
    public static InfiniteRepeatableSpec F(DurationBasedAnimationSpec animation, int repeatMode, int defaults) {
        RepeatMode mode = (defaults & 2) != 0 || repeatMode != 2 ? RepeatMode.Restart : RepeatMode.Reverse;
        return (InfiniteRepeatableSpec) MangledCalls.call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default",
                animation, mode, 0L, 4, null);
    }
}
