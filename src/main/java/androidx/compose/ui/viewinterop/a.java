/*
 * Passes its arguments unchanged to AndroidView, including the composer and the changed and mask
 * ints, and adds no behavior of its own.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** AndroidView under the short name the app's compiled composables call. */
public final class a {
    /**
     * No instances.
     */
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, mask);
    }
}
