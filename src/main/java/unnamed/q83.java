/*
 * Forwards two Compose calls unchanged: p clips a modifier to a shape, and f composes content with
 * the given composition-local values provided, passing the composer and changed flags straight
 * through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Clipping and composition-local providing under the short names the app's composables call. */
public final class q83 {
    private q83() {
    }

    public static Modifier p(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void f(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
