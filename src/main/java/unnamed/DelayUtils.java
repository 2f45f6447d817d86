package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function4;

import coil.compose.SingletonAsyncImageKt;
import coil.compose.SingletonSubcomposeAsyncImageKt;

/** The profile photo with placeholder and error painters (Coil's AsyncImage), and the verified badge's icon. */
public final class DelayUtils {
    private DelayUtils() {
    }

    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error); the other parameters
     * keep the library's defaults.
     */
    public static void loadImage(Object model, String contentDescription, Modifier modifier, Painter placeholder,
            Painter error, Composer composer, int changed, int changed1, int defaults) {
        // Defaults of AsyncImage-Vb_qNX0 from fallback on: fallback, onLoading, onSuccess, onError,
        // alignment, contentScale, alpha, colorFilter, filterQuality.
        int libraryDefaults = 0;
        for (int i = 5; i <= 13; i++) {
            libraryDefaults |= 1 << i;
        }
        MangledCalls.call(SingletonAsyncImageKt.class, "AsyncImage-ylYTKUw", model, contentDescription,
                modifier != null ? modifier : Modifier.Companion, placeholder, error, null, null, null, null, null,
                null, 1f, null, 0, composer, 0, 0, libraryDefaults);
    }

    /**
     * SubcomposeAsyncImage(model, contentDescription, modifier, loading = fallback, error =
     * fallback, contentScale): the fallback content shows while the image loads and when it fails.
     */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Function4 fallback, Composer composer, int changed, int changed1, int defaults) {
        // Defaults of SubcomposeAsyncImage-ylYTKUw: success, onLoading, onSuccess, onError, alignment,
        // alpha, colorFilter, filterQuality.
        int libraryDefaults = (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 11) | (1 << 12) | (1 << 13);
        MangledCalls.call(SingletonSubcomposeAsyncImageKt.class, "SubcomposeAsyncImage-ylYTKUw", model,
                contentDescription, modifier != null ? modifier : Modifier.Companion, fallback, null, fallback, null, null,
                null, null, contentScale, 1f, null, 0, composer, 0, 0, libraryDefaults);
    }

    /** The verified badge's icon (Filled.Verified). */
    public static ImageVector verifiedIcon() {
        return ProfileIcons.verifiedIcon();
    }
}
