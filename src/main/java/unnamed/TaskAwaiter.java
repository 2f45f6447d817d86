package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SingletonAsyncImageKt;

/** Images loaded by Coil's AsyncImage, called the way the compiled composables call it. */
public final class TaskAwaiter {
    private TaskAwaiter() {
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
