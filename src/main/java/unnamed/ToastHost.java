package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The material snackbar host under the name MainActivity calls. */
public final class ToastHost {
    private ToastHost() {
    }

    /** SnackbarHost(hostState, modifier, snackbar); {@code defaults} marks the arguments left at their default. */
    public static void snackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer,
            int changed, int defaults) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }
}
