package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SingletonAsyncImageKt;

/** An image from a URL filling its modifier's bounds, cropped (Coil's AsyncImage). */
public final class ImageBackgroundKt {
    private ImageBackgroundKt() {
    }

    public static void ImageBackground(String url, Modifier modifier, Composer composer, int changed) {
        // Defaults: transform, onState, alignment, alpha, colorFilter, filterQuality.
        int defaults = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9);
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU", url, null, modifier, null, null, null,
                ContentScale.Companion.getCrop(), 1f, null, 0, composer, 0, defaults);
    }

    /** The same for any model Coil loads (e.g. an ImageRequest with its own size and crossfade). */
    public static void ImageBackground(Object model, Modifier modifier, Composer composer, int changed) {
        int defaults = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9);
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU", model, null, modifier, null, null, null,
                ContentScale.Companion.getCrop(), 1f, null, 0, composer, 0, defaults);
    }
}
