package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The material buttons and painter resources under the names the onboarding slides call (see r83);
 * {@code defaults} marks the arguments left at their default, bit i for the i-th parameter.
 */
public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        r83.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        r83.i(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        r83.h(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static Painter painterResource(Composer composer, int id) {
        return r83.P(composer, id);
    }

    /** Logs a debug message through CameraX's logger. */
    public static void debug(String tag, String message) {
        androidx.camera.core.Logger.d(tag, message);
    }

    /** debug under the name the texture view preview's release step gives it. */
    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }
}
