/*
 * Calls material3's Surface from Java. Its long color parameters make the JVM name carry a hash
 * suffix, so it cannot be called by its plain name.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** The material Surface composable under the short name the app's compiled composables call. */
public final class SurfaceKit {
    private SurfaceKit() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // Hands SurfaceKt's class and the suffixed JVM name to MangledCalls with the arguments in
        // declaration order. Any change to the library's signature must change this name and order
        // too.
        MangledCalls.call(SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation,
                shadowElevation, border, content, composer, changed, defaults);
    }
}
