package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SingletonAsyncImageKt;

/** An image Coil loads from a model (a URL or a request), scaled by a content scale (AsyncImage). */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /**
     * AsyncImage(model, contentDescription, modifier, contentScale = contentScale); a null
     * modifier is the empty one. The other parameters keep the library's defaults.
     */
    public static void loadImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        // Defaults of AsyncImage-3HmZ8SU: transform, onState, alignment, alpha, colorFilter, filterQuality.
        int libraryDefaults = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9);
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU", model, contentDescription,
                modifier != null ? modifier : Modifier.Companion, null, null, null, contentScale, 1f, null, 0,
                composer, 0, libraryDefaults);
    }
}
