package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** An image loaded from its URL (coil, see DelayUtils.asyncImage), without loading or error content. */
public final class RemoteImages {
    private RemoteImages() {
    }

    public static void asyncImage(String url, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        DelayUtils.asyncImage(url, contentDescription, modifier, contentScale, null, composer, 0, 0, 0);
    }
}
