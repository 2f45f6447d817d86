package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SingletonAsyncImageKt;

/**
 * Image loading through Coil's AsyncImage for the compiled screens.
 */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /** Task.await() of kotlinx-coroutines-play-services, as a suspending step calls it. */
    public static <T> Object await(com.google.android.gms.tasks.Task<T> task, kotlin.coroutines.Continuation<? super T> continuation) {
        return kotlinx.coroutines.tasks.TasksKt.await(task, continuation);
    }

    /**
     * Loads model (an ImageRequest or an address) into modifier's bounds, showing placeholder
     * while it loads and error when it fails (also for a null model). Everything after the error
     * painter takes Coil's defaults: fit, centred, full alpha.
     */
    public static void awaitResult(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        // Defaults bits 5 to 15: fallback, onLoading, onSuccess, onError, alignment, contentScale,
        // alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate.
        int defaults = 0xFFE0;
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", model, null, modifier, placeholder, error,
                null, null, null, null, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f, null, 0,
                Boolean.TRUE, null, composer, 0, 0, defaults);
    }

    /**
     * Coil's AsyncImage(model, contentDescription, modifier, ..., contentScale, ...): bit i of
     * defaults marks AsyncImage's parameter i as left out (bit 6 is contentScale, which then is Fit).
     */
    public static void loadImage(Object model, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", model, contentDescription,
                modifier == null ? Modifier.Companion : modifier, null, null, null,
                contentScale == null ? ContentScale.Companion.getFit() : (ContentScale) contentScale, 1f, null, 0,
                true, null, composer, changed, 0, defaults);
    }
}
