package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** An image loaded from its URL (see RemoteImages) under the name the host's card calls. */
public final class NetworkImage {
    private NetworkImage() {
    }

    public static void display(String url, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        RemoteImages.asyncImage(url, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}
