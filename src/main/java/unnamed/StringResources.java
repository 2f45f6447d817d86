package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * String resources read in composition, and a few other library calls, under the names the
 * app's compiled code uses.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String string(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String o(Composer composer, int id) {
        return stringResource(composer, id);
    }

    /** The changed flags a recomposition hands to a restarted composable. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The lifecycle owner set on a view or one of its parents. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** The send arrow icon. */
    public static ImageVector defaultShape() {
        return si5.k();
    }

    /**
     * The material Scaffold (modifier, top bar, bottom bar, snackbar host, floating button and its
     * position, container and content colors, insets, content); {@code defaults} marks the
     * arguments left at their default.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object insets,
            Function3 content, Composer composer, int changed, int defaults) {
        Object windowInsets = LibraryValue.of(insets);
        MangledCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost,
                floatingActionButton, fabPosition, containerColor, contentColor,
                windowInsets instanceof WindowInsets ? windowInsets : null, content, composer, changed,
                defaults | (windowInsets instanceof WindowInsets ? 0 : 1 << 8));
    }
}
