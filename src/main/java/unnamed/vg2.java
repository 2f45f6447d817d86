package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** A few icons and the composition's key hash under the short name the app's compiled code calls. */
public final class vg2 {
    private vg2() {
    }

    /** The current compound key hash of the composition. */
    public static int u(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The convert icon (a plain placeholder shape). */
    public static ImageVector s() {
        return PlaceholderIcons.circle("convert");
    }

    /** The prize icon (a plain placeholder shape). */
    public static ImageVector v() {
        return PlaceholderIcons.circle("prize");
    }

    /** kotlinx.coroutines launch, as LaunchKt.launch takes it. */
    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return LaunchKt.launch(scope, context, block, defaults);
    }

    /** The same launch for a Kotlin caller's suspend block (a suspend (CoroutineScope) -> Unit is a Function2 at run time). */
    public static Job D(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return D(scope, context, (Function2) block, defaults);
    }
}
