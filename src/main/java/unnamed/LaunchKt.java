package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines launch as the lowered code calls it: defaults marks the arguments left at
 * their defaults (1: the context, 2: the start mode), and the current composite key hash.
 */
public final class LaunchKt {
    private LaunchKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The email icon, built on first use by the sign-in form. */
    public static ImageVector emailIcon;

    /** The beauty filter button's icon (material AutoFixHigh). */
    public static androidx.compose.ui.graphics.vector.ImageVector beautyFilterIcon() {
        return androidx.compose.material.icons.filled.AutoFixHighKt.getAutoFixHigh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** An executor that runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor executor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
    }

    /** An executor that runs each task on the main thread. */
    public static java.util.concurrent.Executor mainExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }
}
